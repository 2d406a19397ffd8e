// Stands for com.google.firebase.encoders.DataEncoder: encodes a value onto a writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
