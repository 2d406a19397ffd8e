/* Stands for kotlin.SynchronizedLazyImpl (minified); it is a lazy.LazyImpl. */
package ib;

import kotlin.jvm.functions.Function0;

public final class h_2<T> extends lazy.LazyImpl<T> {

    public h_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
