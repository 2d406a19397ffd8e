// Stands for com.google.firebase.encoders.ValueEncoder: writes a value as one value into the
// ValueEncoderContext it is handed (context).
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
