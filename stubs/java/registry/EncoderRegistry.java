// Stands for com.google.firebase.encoders.config.EncoderConfig: where encoders are registered by type.
package registry;

import encoding.FieldsEncoder;

public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    EncoderRegistry<T> registerEncoder(Class<?> type, FieldsEncoder<?> encoder);
}
