/*
 * A LiveData builder block that first emits a loading result. It then runs the business update on
 * the IO dispatcher and emits whatever result comes back.
 */
package business

import androidx.lifecycle.LiveDataScope
import app.data.continuations.updateBusiness
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.business.BusinessViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * Saves the business info: loading first, then the server's answer.
 */
class SaveBusinessCoroutine(
    private val viewModel: BusinessViewModel,
    private val business: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) {
        scope.emit(Result.loading())
        // Observers always see loading before the server result, and the network call runs off the
        // main thread.
        scope.emit(withContext(Dispatchers.IO) { viewModel.repository.updateBusiness(business) })
    }
}
