// Stand-in for Realm's RealmSchema (obfuscated d.a.g0): object schemas by model class (c), the
// realm (e), column info (f) and the table of a model class (b).
package d.a;

import d.a.o0.ColumnIndices;

import io.realm.BaseRealm;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class g0 {
    public final Map<Class<? extends b0>, h> c = new HashMap<>();
    public final BaseRealm e;
    public ColumnIndices f;

    public g0(BaseRealm realm) {
        this.e = realm;
    }

    /** Makes sure the column info (f) exists. */
    public void a() {
        if (f == null) {
            f = new ColumnIndices(this);
        }
    }

    public Table b(Class<? extends b0> modelClass) {
        return e.o.getTable(Util.c(modelClass));
    }
}
