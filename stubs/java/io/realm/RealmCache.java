// Stand-in for Realm's RealmCache: one open realm per configuration.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public final class RealmCache {
    private static final Map<RealmConfiguration, Realm> REALMS = new HashMap<>();

    private RealmCache() {
    }

    public static synchronized <E extends BaseRealm> E createRealmOrGetFromCache(RealmConfiguration config, Class<E> realmClass) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Only Realm is accepted in this stub; Realm's cache also opens DynamicRealm instances.
        if (realmClass != Realm.class) {
            throw new IllegalArgumentException("Only Realm instances are supported: " + realmClass);
        }
        return realmClass.cast(REALMS.computeIfAbsent(config, Realm::new));
    }
}
