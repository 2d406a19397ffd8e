// Stands for Guava's ImmutableSet as Hilt hands its flag sets over (x = size, p_3 = iterator,
// z = the empty set).
package g5;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class i_2 extends AbstractSet<Object> {
    public static final i_2 z = new i_2(new ArrayList<>());

    public final int x;
    private final List<Object> items;

    public i_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
        x = this.items.size();
    }

    public a_2 p_3() {
        return new a_2(items.iterator());
    }

    @Override
    public Iterator<Object> iterator() {
        return p_3();
    }

    @Override
    public int size() {
        return x;
    }
}
