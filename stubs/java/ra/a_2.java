// Stands for dagger.internal.DoubleCheck: a(provider) = provider(...), handed on to the project's
// copy of it in app.di.internal.
package ra;

import app.di.internal.DoubleCheck;

public final class a_2 {
    public static <T> hb.a_2<T> a(hb.a_2<T> delegate) {
        return DoubleCheck.of(delegate);
    }
}
