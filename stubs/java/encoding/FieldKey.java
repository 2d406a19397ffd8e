// Stands for com.google.firebase.encoders.FieldDescriptor: the name a field is written under.
package encoding;

public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}
