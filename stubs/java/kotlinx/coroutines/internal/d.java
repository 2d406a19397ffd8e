/* Stands for kotlinx.coroutines.internal.ContextScope (minified): a scope over the given context. */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d implements CoroutineScope {

    private final CoroutineContext context;

    public d(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
