// Stands for com.google.firebase.components.ComponentContainer: hands out the components a factory
// depends on.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
