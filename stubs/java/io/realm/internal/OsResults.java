// Stand-in for Realm's OsResults: the rows of a table (n) that meet a query, in an ordering,
// under the handle k. o tells whether they were loaded; q holds the change listeners. Rows are
// found again whenever the table changed since the last look.
package io.realm.internal;

import d.a.o0.i;

import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class OsResults {
    public final long k = i.register(this);
    public final Table n;
    public boolean o;
    public final ObservableCollection q = new ObservableCollection();
    private final List<Predicate<Object[]>> conditions;
    private final DescriptorOrdering ordering;
    private long[] keys;
    private int version;

    private OsResults(Table table, List<Predicate<Object[]>> conditions, DescriptorOrdering ordering) {
        this.n = table;
        this.conditions = conditions;
        this.ordering = ordering;
    }

    public static OsResults a(OsSharedRealm realm, TableQuery query, DescriptorOrdering ordering) {
        query.a();
        return new OsResults(query.k, new ArrayList<>(TableQuery.conditions(query.l)), ordering);
    }

    public static void nativeEvaluateQueryIfNeeded(long resultsPointer, boolean wantsNotifications) {
        ((OsResults) i.resolve(resultsPointer)).evaluate();
    }

    /** The key of the first row, or 0 if there is none. */
    public static long nativeFirstRow(long resultsPointer) {
        OsResults results = (OsResults) i.resolve(resultsPointer);
        return results.size() == 0 ? 0 : results.rowKey(0);
    }

    public int size() {
        evaluate();
        return keys.length;
    }

    public long rowKey(int index) {
        evaluate();
        if (index < 0 || index >= keys.length) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + keys.length);
        }
        return keys[index];
    }

    private void evaluate() {
        if (keys != null && version == n.version) {
            return;
        }
        List<Long> found = n.find(conditions);
        found.sort((a, b) -> ordering.compare(n.row(a), n.row(b)));
        keys = found.stream().mapToLong(Long::longValue).toArray();
        version = n.version;
    }
}
