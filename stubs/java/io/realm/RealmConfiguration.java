// Stand-in for Realm's RealmConfiguration and its Builder. Everything lives in
// memory, so the configuration only carries the mediator that builds stored objects.
package io.realm;

import android.content.Context;

import d.a.o0.x;

/**
 * Equality is identity here, unlike Realm, which compares configurations by their settings.
 */
public class RealmConfiguration {
    public final x j = new x();

    RealmConfiguration() {
    }

    public static class Builder {
        // Builder flags the app sets; they change nothing for an in-memory store.
        public boolean f;
        public boolean o;
        public boolean p;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
