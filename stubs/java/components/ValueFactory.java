// Stands for the factory of com.google.firebase.components.Component.of(value) (R8 merged such factories
// under one class; kind 0 is this one): it hands out the value it was given.
package components;

public final class ValueFactory implements ComponentSpec.Factory {
    public final Object value;

    public ValueFactory(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentSpec.Container container) {
        return value;
    }
}
