package app.data.continuations

import app.data.continuations.ExpensesRepository
import com.ellevel.android.data.remote.util.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
* [ExpensesRepository] delete expense continuation function. 
*/
suspend fun ExpensesRepository.deleteExpense(expenseId:String) = safeApiCall {
	// expenseId is passed unchecked, so empty or unknown ids reach the remote API.
	remoteApi.deleteExpense(expenseId)
}

/** [deleteExpense] as the block the expense screen runs on its dispatcher. */
class DeleteExpenseContinuation(
    private val repository: ExpensesRepository,
    private val expenseId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(p1: CoroutineScope) = repository.deleteExpense(expenseId)
}
