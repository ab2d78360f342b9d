// Stand-in for Realm's EmptyLoadChangeSet (obfuscated d.a.o0.e_2): the change set sent when
// results are first loaded, which holds no changes.
package d.a.o0;

import io.realm.internal.OsCollectionChangeSet;

public class e_2 extends OsCollectionChangeSet {
    @Override
    public boolean d() {
        return true;
    }
}
