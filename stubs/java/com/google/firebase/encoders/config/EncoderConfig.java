// Stands for com.google.firebase.encoders.config.EncoderConfig: where encoders are registered by type.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    EncoderConfig<T> registerEncoder(Class<?> type, ObjectEncoder<?> encoder);
}
