/*
 * Ascending comparator over Comparables, shared as the NATURAL singleton; reversed() returns the
 * REVERSED singleton instead of a new wrapper.
 */
package app.util.order;

import java.util.Comparator;

public final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder NATURAL = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        // Null arguments throw NullPointerException above; for example, compare(1, 2) is negative.
        return a.compareTo(b);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseNaturalOrder.REVERSED;
    }
}
