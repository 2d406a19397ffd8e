// Stands for com.google.firebase.encoders.proto.ProtobufDataEncoderContext's constants: the charset
// strings are written in and the fields a map entry is written as (key, value).
package fieldencoding;

import encoding.FieldKey;

import java.nio.charset.Charset;

public final class FieldEncoderContext {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldKey MAP_KEY = new FieldKey("key");
    public static final FieldKey MAP_VALUE = new FieldKey("value");
}
