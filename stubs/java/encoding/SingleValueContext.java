// Stands for com.google.firebase.encoders.ValueEncoderContext: takes a single value.
package encoding;

import java.io.IOException;

public interface SingleValueContext {
    SingleValueContext writeString(String value) throws IOException;

    SingleValueContext writeBoolean(boolean value) throws IOException;
}
