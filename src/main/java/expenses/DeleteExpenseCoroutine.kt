package expenses

import androidx.lifecycle.c
import androidx.lifecycle.d0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.expenses.ExpensesViewModel
import app.data.continuations.DeleteExpenseContinuation
import kotlin.coroutines.Continuation

suspend fun DeleteExpenseCoroutine(
    expReference: d0_2<Result<Any?>>,
    expensesViewModel: ExpensesViewModel,
    document: String
) {
    // Observers get the loading state first; the Result from the repository call through withContext
    // then replaces it.
    expReference.c(Result.loading())
    val result = withContext(Dispatchers.IO, DeleteExpenseContinuation(expensesViewModel.repository, document, null)) as Result<*>
    expReference.c(result)
}

/** [DeleteExpenseCoroutine] as the block of the live data the expense list observes. */
class DeleteExpenseCoroutine(
    private val expensesViewModel: ExpensesViewModel,
    private val document: String,
    completion: Continuation<*>?
) : suspend (d0_2<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: d0_2<Result<Any?>>) = DeleteExpenseCoroutine(p1, expensesViewModel, document)
}
