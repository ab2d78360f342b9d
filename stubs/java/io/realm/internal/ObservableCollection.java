// Stand-in for Realm's ObservableCollection: here the listener list of a results collection
// (OsResults.q); a_2 is the callback that hands a change set to each listener.
package io.realm.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ObservableCollection {
    public final List<Consumer<OsCollectionChangeSet>> listeners = new CopyOnWriteArrayList<>();

    public void b(a_2 callback) {
        for (Consumer<OsCollectionChangeSet> listener : listeners) {
            listener.accept(callback.a);
        }
    }

    public static class a_2 {
        public final OsCollectionChangeSet a;

        public a_2(OsCollectionChangeSet changeSet) {
            this.a = changeSet;
        }
    }
}
