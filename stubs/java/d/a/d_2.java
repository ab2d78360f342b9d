// Stand-in for Realm's BaseRealm (obfuscated d.a.d_2). Realms here are never closed and may be
// used from any thread, so the checks a() and b() have nothing to refuse.
package d.a;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.Collections;

public abstract class d_2 {
    public static Context r;

    public final y m_2;
    public final OsSharedRealm o = new OsSharedRealm();

    d_2(y config) {
        this.m_2 = config;
    }

    /** Checks that queries may run on this thread: always allowed here. */
    public void a() {
    }

    /** Checks that the realm is still open: it always is here. */
    public void b() {
    }

    /** Builds the stored object of the given model class bound to a row. */
    public <E extends b0> E c(Class<E> modelClass, String className, UncheckedRow row) {
        b();
        g0 schema = d();
        schema.a();
        return m_2.j.j(modelClass, this, row, schema.f.a(modelClass), false, Collections.emptyList());
    }

    public abstract g0 d();
}
