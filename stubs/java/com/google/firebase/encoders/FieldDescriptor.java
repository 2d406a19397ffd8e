// Stands for com.google.firebase.encoders.FieldDescriptor: the name a field is written under.
package com.google.firebase.encoders;

public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
