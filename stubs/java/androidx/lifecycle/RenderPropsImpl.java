// Stands for io.noties.markwon.RenderPropsImpl (package-private in Markwon): the render props, kept
// while a document is rendered (ta.MarkwonVisitorImpl hands them to the span factories).
package androidx.lifecycle;

import java.util.HashMap;

import io.noties.markwon.Prop;
import io.noties.markwon.RenderProps;

@SuppressWarnings("unchecked")
public final class RenderPropsImpl implements RenderProps {
    private final HashMap<Prop<?>, Object> values;

    public RenderPropsImpl(int initialCapacity) {
        this.values = new HashMap<>(initialCapacity);
    }

    @Override
    public <T> T get(Prop<T> prop) {
        return (T) values.get(prop);
    }

    @Override
    public <T> T get(Prop<T> prop, T defValue) {
        T value = get(prop);
        return value != null ? value : defValue;
    }

    @Override
    public <T> void set(Prop<T> prop, T value) {
        if (value == null) {
            values.remove(prop);
        } else {
            values.put(prop, value);
        }
    }

    @Override
    public <T> void clear(Prop<T> prop) {
        values.remove(prop);
    }

    @Override
    public void clearAll() {
        values.clear();
    }
}
