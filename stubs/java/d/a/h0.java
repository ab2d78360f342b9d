// Stand-in for Realm's schema connector (obfuscated d.a.h0), handed to field and sort
// descriptors; tables here resolve names themselves, so it only holds the schema.
package d.a;

public class h0 {
    public final g0 a;

    public h0(g0 schema) {
        this.a = schema;
    }
}
