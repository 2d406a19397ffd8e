// Stands for com.google.firebase.encoders.ObjectEncoder: writes a value as fields into the
// ObjectEncoderContext it is handed (context).
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
