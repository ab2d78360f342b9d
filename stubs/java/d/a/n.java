// Stand-in for Realm's OrderedRealmCollectionImpl (obfuscated d.a.n), the base of RealmResults:
// the realm (k), model class (l), dynamic class name (m, unused here) and the rows (n).
package d.a;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;

public abstract class n<E extends b0> extends AbstractList<E> {
    public final BaseRealm k;
    public final Class<E> l;
    public final String m;
    public final OsResults n;

    n(BaseRealm realm, OsResults results, Class<E> modelClass, String className) {
        this.k = realm;
        this.l = modelClass;
        this.m = className;
        this.n = results;
    }

    @Override
    public E get(int index) {
        k.b();
        Table table = this.n.n;
        return k.c(l, m, new UncheckedRow(table.l, table, this.n.rowKey(index)));
    }

    @Override
    public int size() {
        k.b();
        return this.n.size();
    }
}
