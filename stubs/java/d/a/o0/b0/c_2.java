// Stand-in for Realm's FieldDescriptor (obfuscated d.a.o0.b0.c_2): resolves a field name of a
// table to its column key (e) and table handle (g), checking the column type.
package d.a.o0.b0;

import d.a.h0;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;

public class c_2 {
    public long[] g;
    private long[] keys;
    private final Table table;
    private final String field;
    private final RealmFieldType[] validTypes;

    private c_2(Table table, String field, RealmFieldType[] validTypes) {
        this.table = table;
        this.field = field;
        this.validTypes = validTypes;
    }

    public static c_2 d(h0 schema, Table table, String field, RealmFieldType[] validTypes) {
        return new c_2(table, field, validTypes);
    }

    /** Resolves the field on first use. */
    public void b() {
        if (keys != null) {
            return;
        }
        // The whole name is looked up as one column; Realm's descriptor splits a dotted name into
        // a path through linked tables.
        int column = table.column(field);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + field + "' not found");
        }
        if (validTypes != null && !Arrays.asList(validTypes).contains(table.type(column))) {
            throw new IllegalArgumentException("Invalid query: field '" + field + "' is of type " + table.type(column));
        }
        keys = new long[]{column};
        g = new long[]{table.k};
    }

    public long[] e() {
        b();
        return keys;
    }
}
