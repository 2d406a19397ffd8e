// Stands for kotlinx.coroutines.android.HandlerContext (internal to kotlinx-coroutines-android): the
// coroutine dispatcher of a Handler, made through the library's public Handler.asCoroutineDispatcher().
package core.mainthread;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Wraps a dispatcher here, unlike kotlinx, where HandlerContext is itself the HandlerDispatcher.
 */
public final class HandlerContext {
    public final HandlerDispatcher dispatcher;

    public HandlerContext(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
