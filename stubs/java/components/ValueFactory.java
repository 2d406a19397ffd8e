// Stands for the factory of com.google.firebase.components.Component.of(value) (R8 merged such factories
// under one class; kind 0 is this one): it hands out the value it was given.
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ValueFactory implements ComponentFactory {
    public final Object value;

    public ValueFactory(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
