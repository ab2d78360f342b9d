// Stand-in for Realm's BaseRealm. Realms here are never closed and may be
// used from any thread, so the checks a() and b() have nothing to refuse.
package io.realm;

import android.content.Context;

import d.a.b0;
import d.a.g0;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.Collections;

public abstract class BaseRealm {
    public static Context applicationContext;

    public final RealmConfiguration m_2;
    public final OsSharedRealm o = new OsSharedRealm();

    BaseRealm(RealmConfiguration config) {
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
