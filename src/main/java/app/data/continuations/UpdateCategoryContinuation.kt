/*
 * Wraps the remote category update in safeApiCall, and exposes it as a suspend function object
 * that holds the repository and body until invoked.
 */
package app.data.continuations

import app.data.continuations.CategoryRepository
import com.ellevel.android.data.remote.util.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CategoryRepository.updateCategory(category: okhttp3.RequestBody)
= safeApiCall { remote.updateCategory(category) }

/** [updateCategory] as the block the category screen runs on its dispatcher. */
class UpdateCategoryContinuation(
    private val repository: CategoryRepository,
    private val category: okhttp3.RequestBody,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<*> {
    /**
     * The scope argument goes unused, and each invocation repeats the same update with the stored
     * body.
     */
    override suspend fun invoke(p1: CoroutineScope) = repository.updateCategory(category)
}
