// Stands for Guava's UnmodifiableIterator.
package g5;

import java.util.Iterator;

public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> items;

    public a_2(Iterator<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
