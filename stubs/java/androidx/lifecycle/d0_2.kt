// Stands for androidx.lifecycle.LiveDataScope under its minified name: c(value) is emit(value).
package androidx.lifecycle

typealias d0_2<T> = LiveDataScope<T>

suspend fun <T> LiveDataScope<T>.c(value: T) = emit(value)
