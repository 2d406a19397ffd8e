// Stands for com.google.firebase.encoders.proto.ProtobufDataEncoderContext's constants: the charset
// strings are written in (UTF_8) and the fields a map entry is written as (MAP_KEY_DESC, MAP_VALUE_DESC).
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;

import java.nio.charset.Charset;

public final class ProtobufDataEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Untagged here, unlike the library's, which tag key 1 and value 2.
     */
    public static final FieldDescriptor MAP_KEY_DESC = new FieldDescriptor("key");
    public static final FieldDescriptor MAP_VALUE_DESC = new FieldDescriptor("value");
}
