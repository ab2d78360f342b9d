// Stand-in for Realm's UncheckedRow: one row of a table, addressed by its key. Keys start at 1,
// so the "native row pointer" is the key too and 0 can mean no row.
package io.realm.internal;

import d.a.o0.i;
import d.a.o0.y;

public class UncheckedRow implements y {
    private final Table table;
    private final long key;

    public UncheckedRow(i context, Table table, long rowPointer) {
        this.table = table;
        this.key = rowPointer;
    }

    public static UncheckedRow w(i context, Table table, long rowKey) {
        return new UncheckedRow(context, table, rowKey);
    }

    @Override
    public long t() {
        return key;
    }

    @Override
    public Object getValue(long columnKey) {
        Object[] values = table.row(key);
        if (values == null) {
            throw new IllegalStateException("Object is no longer valid to operate on.");
        }
        return values[(int) columnKey];
    }
}
