/*
 * Stands for kotlin.SynchronizedLazyImpl, what lazy {} returns: it hands on to the real lazy value,
 * so it is a kotlin.Lazy under each of the names the app reads it by.
 */
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyImpl<T> implements LazyValue<T> {

    private final kotlin.Lazy<T> lazy;

    public LazyImpl(Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public LazyImpl(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
