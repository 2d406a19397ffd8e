/*
 * Feeds the expense list: the function collects the view model's paging data into the fragment's
 * adapter, and the class wraps that call as a block taking a CoroutineScope. Collection stops only
 * when its coroutine is cancelled, so the launching scope decides how long the list keeps
 * updating.
 */
package expenses

import kotlinx.coroutines.flow.collectLatest
import com.ellevel.android.ui.expenses.ExpensesFragment
import com.ellevel.android.ui.expenses.ExpensesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchExpenseTransactions(expensesFragment: ExpensesFragment) {
    // Each value collected from pagingData is passed on to the adapter's w.
    (expensesFragment.viewModel.value as ExpensesViewModel).pagingData.collectLatest {
        // collectLatest cancels a submitData still running when newer data arrives, so the adapter
        // moves to the newest.
        expensesFragment.adapter.submitData(it)
    }
}

/** [FetchExpenseTransactions] as the block the expense list launches in its view's scope. */
class FetchExpenseTransactions(
    private val expensesFragment: ExpensesFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = FetchExpenseTransactions(expensesFragment)
}
