/*
 * Descending counterpart of NaturalOrder, shared as REVERSED; reversing it gives back NATURAL, so
 * reversing twice returns the original singleton.
 */
package app.util.order;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalOrder REVERSED = new ReverseNaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        // The arguments are swapped: compare(1, 2) returns 2.compareTo(1), which is positive, so 2
        // sorts first.
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.NATURAL;
    }
}
