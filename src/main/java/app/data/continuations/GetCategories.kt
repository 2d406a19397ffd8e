/*
 * Loads income or expense categories through safeApiCall and wraps that call as a suspend block
 * taking a CoroutineScope, so a caller can run it on a dispatcher.
 */
package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CategoryRepository.getCategories(type: String): Result<*> =
    safeApiCall {
        // Only the exact string "income" picks income categories; any other value, such as
        // "Income", loads expense categories.
        if (type == "income") remoteApi.getIncomeCategories()
        else remoteApi.getExpenseCategories()
    }

/** [getCategories] as the block the category loader runs on its dispatcher. */
class GetCategories(
    private val repository: CategoryRepository,
    private val type: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(p1: CoroutineScope) = repository.getCategories(type)
}
