package app.data;

import d.a.d_2;
import d.a.q;
import d.a.w;
import d.a.y;

/**
 * Holds one lazily opened Realm. getInstance has no locking, so call it from one thread only.
 */
public class RealmManager {
    public static RealmManager instance = null;

    public q realm = null;

    public RealmManager() {

        if (realm == null) {
            // Open the Realm with the default configuration
            y config;
            // The default configuration is read inside the lock on q.u.
            synchronized (q.u) {
                config = q.v_2;
            }
            // The two messages tell which setup step was skipped. MyApplication.onCreate does
            // both, so this must run after it.
            if (config == null) {
                if (d_2.r == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
            }
            realm = w.b(config, q.class);
        }

    }

    public static RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }
        return instance;
    }

}
