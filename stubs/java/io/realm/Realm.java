// Stand-in for Realm's Realm: setup, the default configuration and write
// transactions over the in-memory tables shared by every realm of the process.
package io.realm;

import android.content.Context;

import d.a.b0;
import d.a.g0;
import d.a.o0.w;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Util;

public class Realm extends BaseRealm {
    public static final Object defaultConfigurationLock = new Object();
    public static RealmConfiguration defaultConfiguration;

    public final g0 t;
    private boolean inTransaction;

    Realm(RealmConfiguration config) {
        super(config);
        t = new g0(this);
    }

    /** Keeps the context. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        BaseRealm.applicationContext = context;
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = config;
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
        // A model with no @PrimaryKey field gets a new row on every call in this stub; Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        Table table = t.b(modelClass);
        return c(modelClass, null, new UncheckedRow(table.l, table, table.upsert(object)));
    }
}
