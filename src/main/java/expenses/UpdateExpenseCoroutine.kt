package expenses

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.expenses.ExpensesViewModel
import app.data.continuations.UpdateExpenseCoroutine as UpdateExpenseContinuation
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

suspend fun UpdateExpenseCoroutine(
    expReference: LiveDataScope<Result<Any?>>,
    expensesViewModel: ExpensesViewModel,
    expense: RequestBody
) {
    // Observers get the loading state first; the Result from the repository call through withContext
    // then replaces it.
    expReference.emit(Result.loading())
    val result =
        withContext(Dispatchers.IO) { UpdateExpenseContinuation(expensesViewModel.repository, expense)() } as Result<*>
    expReference.emit(result)
}

/** [UpdateExpenseCoroutine] as the block of the live data the expense form observes. */
class UpdateExpenseCoroutine(
    private val expensesViewModel: ExpensesViewModel,
    private val expense: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = UpdateExpenseCoroutine(p1, expensesViewModel, expense)
}
