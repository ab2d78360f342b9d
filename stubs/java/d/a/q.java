// Stand-in for Realm's Realm (obfuscated d.a.q): setup, the default configuration and write
// transactions over the in-memory tables shared by every realm of the process.
package d.a;

import android.content.Context;

import d.a.o0.w;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Util;

public class q extends d_2 {
    // Guards v_2, the default configuration.
    public static final Object u = new Object();
    public static y v_2;

    public final g0 t;
    private boolean inTransaction;

    q(y config) {
        super(config);
        t = new g0(this);
    }

    /** Realm.init: keeps the context. */
    public static void g(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        d_2.r = context;
    }

    /** Realm.setDefaultConfiguration. */
    public static void i(y config) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (u) {
            v_2 = config;
        }
    }

    @Override
    public g0 d() {
        return t;
    }

    public void beginTransaction() {
        b();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
    }

    /** Stores the object's fields as a new row, or over the row with the same primary key. */
    @SuppressWarnings("unchecked")
    public <E extends b0> E copyToRealmOrUpdate(E object) {
        b();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object instanceof w) {
            // Already stored: every realm here shares the same tables.
            return object;
        }
        Class<E> modelClass = (Class<E>) Util.c(object.getClass());
        Table table = t.b(modelClass);
        return c(modelClass, null, new UncheckedRow(table.l, table, table.upsert(object)));
    }
}
