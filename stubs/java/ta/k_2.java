// Stands for io.noties.markwon.Prop, as the key it is in an h0_2's props (a(props) = require).
package ta;

import androidx.lifecycle.h0_2;

import io.noties.markwon.Prop;

public final class k_2 {
    private final Prop<?> prop;

    public k_2(Prop<?> prop) {
        this.prop = prop;
    }

    public Object a(h0_2 props) {
        Object value = props.a.get(this);
        if (value == null) {
            throw new NullPointerException(prop.name());
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).prop.equals(prop);
    }

    @Override
    public int hashCode() {
        return prop.hashCode();
    }
}
