package remote.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Resumes the caller with the exception on the default dispatcher instead of throwing directly.
internal suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(exception)
        })
        // Returning COROUTINE_SUSPENDED makes the caller wait; the exception arrives only once the
        // dispatched runnable resumes it.
        COROUTINE_SUSPENDED
    }
}
