/*
 * Holds one shared Realm opened from the default configuration, reached through getInstance, which
 * builds the manager on its first call and returns that same object afterwards.
 */
package app.data;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;

public class RealmManager {
    public static RealmManager instance = null;

    public Realm realm = null;

    public RealmManager() {

        if (realm == null) {
            // Open the Realm with the default configuration
            RealmConfiguration config;
            // The default configuration is read inside its lock.
            synchronized (Realm.defaultConfigurationLock) {
                config = Realm.defaultConfiguration;
            }
            // A missing configuration fails in one of two ways: without an application context
            // Realm.init was never called, otherwise init ran but no default configuration was
            // set.
            if (config == null) {
                if (BaseRealm.applicationContext == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
            }
            // Every caller of getInstance shares this Realm.
            realm = RealmCache.createRealmOrGetFromCache(config, Realm.class);
        }

    }

    public static RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }
        return instance;
    }

}
