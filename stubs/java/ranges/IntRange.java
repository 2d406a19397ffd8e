/* Stands for kotlin.ranges.IntRange, whose iterator is read as an IntProgressionIterator. */
package ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(super.iterator());
    }
}
