/*
 * Builds Handlers whose messages skip sync barriers, picking by API level between createAsync and
 * the three-argument constructor.
 */
package core.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates asynchronous [Handler]s for a [Looper] and keeps a [Choreographer] reference.
 */
object MainHandlerFactory {
    /**
     * Builds a main-looper handler in HandlerContext on first use; runCatching discards any
     * failure.
     */
    init {
        runCatching {
            HandlerContext(
                createHandler(Looper.getMainLooper())
            )
        }
    }

    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync exists and is invoked by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
                    as Handler
        }

        val constructor: Constructor<Handler>
        try {
            // Async handler support.
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, falls back to an ordinary synchronous Handler.
            return Handler(looper)
        }

        // The true flag makes messages asynchronous; callback is null.
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
