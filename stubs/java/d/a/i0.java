// Stand-in for Realm's Sort (obfuscated d.a.i0).
package d.a;

public enum i0 {
    ASCENDING,
    DESCENDING
}
