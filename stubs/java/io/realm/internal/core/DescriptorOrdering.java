// Stand-in for Realm's DescriptorOrdering: the sorts (appended under the handle k) that order
// results; l tells whether a sort was set.
package io.realm.internal.core;

import d.a.o0.i;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DescriptorOrdering implements Comparator<Object[]> {
    public final long k = i.register(this);
    public boolean l;
    private final List<QueryDescriptor> sorts = new ArrayList<>();

    public static void nativeAppendSort(long orderingPointer, QueryDescriptor sort) {
        ((DescriptorOrdering) i.resolve(orderingPointer)).sorts.add(sort);
    }

    public static boolean nativeIsEmpty(long orderingPointer) {
        return ((DescriptorOrdering) i.resolve(orderingPointer)).sorts.isEmpty();
    }

    /** Orders two rows by the sorts in turn. */
    @Override
    public int compare(Object[] a, Object[] b) {
        for (QueryDescriptor sort : sorts) {
            int result = sort.compare(a, b);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
