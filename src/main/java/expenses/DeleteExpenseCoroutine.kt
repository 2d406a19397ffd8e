package expenses

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.expenses.ExpensesViewModel
import app.data.continuations.DeleteExpenseContinuation
import kotlin.coroutines.Continuation

suspend fun DeleteExpenseCoroutine(
    expReference: LiveDataScope<Result<Any?>>,
    expensesViewModel: ExpensesViewModel,
    document: String
) {
    // Observers get the loading state first; the Result from the repository call through withContext
    // then replaces it.
    expReference.emit(Result.loading())
    val result = withContext(Dispatchers.IO, DeleteExpenseContinuation(expensesViewModel.repository, document, null)) as Result<*>
    expReference.emit(result)
}

/** [DeleteExpenseCoroutine] as the block of the live data the expense list observes. */
class DeleteExpenseCoroutine(
    private val expensesViewModel: ExpensesViewModel,
    private val document: String,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = DeleteExpenseCoroutine(p1, expensesViewModel, document)
}
