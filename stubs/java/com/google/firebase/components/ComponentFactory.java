// Stands for com.google.firebase.components.ComponentFactory: makes the component from the ones it
// depends on.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
