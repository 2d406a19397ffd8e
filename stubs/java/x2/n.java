// Stands for com.google.android.gms.common.internal.Preconditions (h = checkNotNull).
package x2;

public final class n {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
