package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The category is sent straight to remoteApi, and callers receive the outcome as a Result.
 */
suspend fun CategoryRepository.registerCategory(category: hc.x): Result<*> =
    safeApiCall {
        remoteApi.registerCategory(category)
    }

/** [registerCategory] as the block the category screen runs on its dispatcher. */
class RegisterCategory(
    private val repository: CategoryRepository,
    private val category: hc.x,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(p1: CoroutineScope) = repository.registerCategory(category)
}
