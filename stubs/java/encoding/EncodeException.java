// Stands for com.google.firebase.encoders.EncodingException: a value could not be encoded.
package encoding;

public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
