// Stand-in for Realm's RealmResults (obfuscated d.a.f0): the rows of a query, in its order.
package d.a;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;

public class f0<E extends b0> extends n<E> {
    public f0(BaseRealm realm, OsResults results, Class<E> modelClass) {
        super(realm, results, modelClass, null);
    }
}
