/*
 * Posts a category request body to the remote API through safeApiCall, and wraps that call as a
 * suspend block a caller can run on a dispatcher.
 */
package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CategoryRepository.registerCategory(category: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.registerCategory(category)
    }

/** [registerCategory] as the block the category screen runs on its dispatcher. */
class RegisterCategory(
    private val repository: CategoryRepository,
    private val category: okhttp3.RequestBody,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<*> {
    /**
     * Delegates to registerCategory with the body given at construction.
     */
    override suspend fun invoke(p1: CoroutineScope) = repository.registerCategory(category)
}
