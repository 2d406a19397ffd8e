// Stands for com.google.firebase.components.Component: the type a component provides, the components it
// needs, its type (0 = a value, 1 = one of a set) and the factory that makes it.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    public final Class<T> providedType;
    public final List<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    private Component(Builder<T> builder) {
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
        final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            // A missing factory passes here; the library's build() throws IllegalStateException
            // for it.
            return new Component<>(this);
        }
    }
}
