/*
 * Stands for kotlin.ranges.IntProgressionIterator, whose hasNext the app reads as a field: it hands
 * on to the real iterator and keeps the field up to date.
 */
package ranges;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    private final IntIterator iterator;

    public boolean hasNext;

    public IntProgressionIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
