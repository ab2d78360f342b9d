// Stand-in for Realm's QueryDescriptor: a sort on columns of a table, each up or down (nulls first
// when ascending).
package io.realm.internal.core;

import d.a.h0;
import d.a.i0;

import io.realm.internal.Table;

import java.util.Comparator;

public class QueryDescriptor implements Comparator<Object[]> {
    private final int[] columns;
    private final boolean[] ascending;

    private QueryDescriptor(int[] columns, boolean[] ascending) {
        this.columns = columns;
        this.ascending = ascending;
    }

    /**
     * This stub ignores schema and looks fields up as plain column names, unlike Realm, which
     * resolves them through the schema and also takes linked field paths.
     */
    public static QueryDescriptor getInstanceForSort(h0 schema, Table table, String[] fields, i0[] orders) {
        if (fields == null || orders == null || fields.length == 0 || fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        int[] columns = new int[fields.length];
        boolean[] ascending = new boolean[fields.length];
        for (int f = 0; f < fields.length; f++) {
            columns[f] = table.column(fields[f]);
            if (columns[f] < 0) {
                throw new IllegalArgumentException("Invalid query: field '" + fields[f] + "' not found");
            }
            ascending[f] = orders[f] == i0.ASCENDING;
        }
        return new QueryDescriptor(columns, ascending);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object[] a, Object[] b) {
        for (int f = 0; f < columns.length; f++) {
            Comparable<Object> x = (Comparable<Object>) a[columns[f]];
            Object y = b[columns[f]];
            int result = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            if (result != 0) {
                return ascending[f] ? result : -result;
            }
        }
        return 0;
    }
}
