/*
 * Stands for library code that R8 merged into one class. Its statics are kotlinx.coroutines'
 * launch with the $default mask (s), withContext (F; the three-argument F takes the caller's
 * continuation and returns COROUTINE_SUSPENDED or the value), collectLatest (h) and the standard
 * library's appendElement, which joinTo uses (e). An instance is
 * Markwon's SyntaxHighlightNoOp: the code stays as it is.
 */
package com.google.android.gms.internal.firebase_auth_api

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.noties.markwon.syntax.SyntaxHighlight

class x6_2(kind: Int) : SyntaxHighlight {

    override fun highlight(info: String?, code: String): CharSequence = code

    companion object {

        @JvmStatic
        fun s(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(
                if (mask and 1 != 0) EmptyCoroutineContext else context!!,
                if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
                block
            )

        @JvmStatic
        @JvmName("withContext")
        suspend fun <T> F(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

        @JvmStatic
        fun <T> F(context: CoroutineContext, block: suspend CoroutineScope.() -> T, continuation: Continuation<T>): Any? =
            suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        suspend fun <T> h(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

        @JvmStatic
        fun <T> e(out: Appendable, element: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> out.append(transform(element))
                element == null || element is CharSequence -> out.append(element as CharSequence?)
                element is Char -> out.append(element)
                else -> out.append(element.toString())
            }
        }
    }
}
