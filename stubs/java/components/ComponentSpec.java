// Stands for com.google.firebase.components.Component: the type a component provides, the components it
// needs, its type (0 = a value, 1 = one of a set) and the factory that makes it.
package components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentSpec<T> {
    public final Class<T> providedType;
    public final List<ComponentDependency> dependencies;
    public final int type;
    public final Factory factory;

    private ComponentSpec(Builder<T> builder) {
        this.providedType = builder.providedType;
        this.dependencies = new ArrayList<>(builder.dependencies);
        this.type = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> providedType) {
        return new Builder<>(providedType);
    }

    public static final class Builder<T> {
        final Class<T> providedType;
        final List<ComponentDependency> dependencies = new ArrayList<>();
        public int type;
        public Factory factory;

        Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        public Builder<T> add(ComponentDependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            return new ComponentSpec<>(this);
        }
    }

    // Stands for ComponentFactory: makes the component from the ones it depends on.
    public interface Factory {
        Object create(Container container);
    }

    // Stands for ComponentContainer: hands out the components a factory depends on.
    public interface Container {
        <T> T get(Class<T> type);
    }
}
