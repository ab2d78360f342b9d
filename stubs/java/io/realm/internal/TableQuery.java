// Stand-in for Realm's TableQuery: conditions over one table (k), kept under the handle l.
package io.realm.internal;

import d.a.o0.i;

import java.util.List;
import java.util.function.Predicate;

public class TableQuery {
    public final Table k;
    public final long l;
    // Whether the query was validated since its last condition.
    public boolean m;

    public TableQuery(i context, Table table, long queryPointer) {
        this.k = table;
        this.l = queryPointer;
    }

    @SuppressWarnings("unchecked")
    static List<Predicate<Object[]>> conditions(long queryPointer) {
        return (List<Predicate<Object[]>>) i.resolve(queryPointer);
    }

    /** Validates the query; conditions are checked as they are added, so this only records it. */
    public void a() {
        m = true;
    }

    public void nativeEqual(long queryPointer, long[] columnKeys, long[] tablePointers, long value) {
        // Only the last column key is read and tablePointers is ignored, so link paths are not
        // followed as they are in Realm.
        int column = (int) columnKeys[columnKeys.length - 1];
        conditions(queryPointer).add(row -> row[column] instanceof Number && ((Number) row[column]).longValue() == value);
    }

    public void nativeIsNull(long queryPointer, long[] columnKeys, long[] tablePointers) {
        int column = (int) columnKeys[columnKeys.length - 1];
        conditions(queryPointer).add(row -> row[column] == null);
    }

    /** The key of the first matching row, or -1. */
    public long nativeFind(long queryPointer) {
        List<Long> keys = k.find(conditions(queryPointer));
        return keys.isEmpty() ? -1 : keys.get(0);
    }
}
