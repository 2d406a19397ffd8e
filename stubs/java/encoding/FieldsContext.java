// Stands for com.google.firebase.encoders.ObjectEncoderContext: takes an object's fields.
package encoding;

import java.io.IOException;

public interface FieldsContext {
    FieldsContext addObject(FieldKey field, Object value) throws IOException;

    FieldsContext addInt(FieldKey field, int value) throws IOException;

    FieldsContext addLong(FieldKey field, long value) throws IOException;

    FieldsContext addBoolean(FieldKey field, boolean value) throws IOException;
}
