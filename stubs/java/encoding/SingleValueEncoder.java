// Stands for com.google.firebase.encoders.ValueEncoder: writes a value as one value into the
// SingleValueContext it is handed (context).
package encoding;

import java.io.IOException;

public interface SingleValueEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
