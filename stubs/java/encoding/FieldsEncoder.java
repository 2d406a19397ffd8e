// Stands for com.google.firebase.encoders.ObjectEncoder: writes a value as fields into the FieldsContext
// it is handed (context).
package encoding;

import java.io.IOException;

public interface FieldsEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
