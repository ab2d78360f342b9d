// Stand-in for Realm's io.realm.internal.Util: c gives the model class behind a proxy class.
package io.realm.internal;

import d.a.b0;
import d.a.o0.w;

public final class Util {
    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends b0> c(Class<? extends b0> modelClass) {
        return w.class.isAssignableFrom(modelClass) ? (Class<? extends b0>) modelClass.getSuperclass() : modelClass;
    }
}
