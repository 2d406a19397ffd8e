// Stands for com.google.firebase.components.Dependency (required): a component another one needs.
package com.google.firebase.components;

public final class Dependency {
    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type);
    }
}
