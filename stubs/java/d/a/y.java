// Stand-in for Realm's RealmConfiguration (obfuscated d.a.y) and its Builder (y.a_2). Everything
// lives in memory, so the configuration only carries the mediator that builds stored objects.
package d.a;

import android.content.Context;

import d.a.o0.x;

public class y {
    public final x j = new x();

    y() {
    }

    public static class a_2 {
        // Builder flags the app sets; they change nothing for an in-memory store.
        public boolean f;
        public boolean o;
        public boolean p;

        public a_2(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public y a() {
            return new y();
        }
    }
}
