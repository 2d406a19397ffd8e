/*
 * Stands for kotlin.LazyKt under the names the payment screen (ui/payment, left as it is) calls it
 * by: lazy(initializer) is the synchronized lazy {}, g is lazy(LazyThreadSafetyMode.NONE) {}, as
 * the view model owner lazies are built. Everything else calls kotlin.LazyKt itself.
 */
package perf.log;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyKt {

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> g(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
