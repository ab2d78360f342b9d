// Stand-in for Realm's OsCollectionChangeSet: the changes sent to a collection's listeners.
package io.realm.internal;

public abstract class OsCollectionChangeSet {
    /** True if nothing changed. */
    public abstract boolean d();
}
