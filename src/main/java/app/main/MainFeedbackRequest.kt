/*
 * Runs as a LiveData builder block around the feedback call. Loading is emitted first, then
 * whatever the send returns.
 */
package app.main

import androidx.lifecycle.LiveDataScope
import app.data.continuations.SendFeedbackCoroutine
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * Sends the feedback form: loading first, then the server's answer.
 */
class MainFeedbackRequest(
    private val viewModel: MainViewModel,
    private val feedback: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) {
        scope.emit(Result.loading())
        // The send runs on the IO dispatcher, and emit runs back on the builder's context once the
        // send returns.
        scope.emit(withContext(Dispatchers.IO) { SendFeedbackCoroutine(viewModel.repository, feedback)() })
    }
}
