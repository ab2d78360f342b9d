// Stand-in for Realm's object schema (obfuscated d.a.h): a model's schema (a) and table (c).
package d.a;

import io.realm.BaseRealm;
import io.realm.internal.Table;

public class h {
    public final g0 a;
    public final Table c;

    public h(BaseRealm realm, g0 schema, Table table, d.a.o0.d_2 columnInfo) {
        this.a = schema;
        this.c = table;
    }
}
