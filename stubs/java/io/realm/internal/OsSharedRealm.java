// Stand-in for Realm's OsSharedRealm: the store all realms share, one table per model class,
// kept for the life of the process.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class OsSharedRealm {
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    public Table getTable(Class<?> modelClass) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(modelClass, Table::new);
        }
    }
}
