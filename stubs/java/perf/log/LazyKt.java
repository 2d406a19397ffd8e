/*
 * Stands for kotlin.LazyKt under the names the app calls it by: lazy(initializer) is the
 * synchronized lazy {}, the others are lazy(LazyThreadSafetyMode.NONE) {}, as the view model owner
 * lazies are built.
 */
package perf.log;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import lazy.LazyImpl;
import lazy.LazyValue;

public class LazyKt {

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyImpl<>(initializer);
    }

    public static <T> LazyValue<T> g(Function0<? extends T> initializer) {
        return new LazyImpl<>(kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return g(initializer);
    }

    public static <T> LazyValue<T> of(Function0<? extends T> initializer) {
        return g(initializer);
    }
}
