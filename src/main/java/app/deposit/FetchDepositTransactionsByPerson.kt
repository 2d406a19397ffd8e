/*
 * Collects the depositBalance flow of the fragment's view model and hands each emitted value to
 * depositAdapter, wrapped so the fragment can launch it; if viewModelLazy holds anything other
 * than a DepositViewModel, the cast throws ClassCastException.
 */
package app.deposit

import com.ellevel.android.ui.deposit.DepositByPersonFragment
import com.ellevel.android.ui.deposit.DepositViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/** Fetch customer deposit list.*/
private suspend fun DepositByPersonFragment.fetchDepositTransactions(){
  (viewModelLazy.value as DepositViewModel).depositBalance.collect { deposits ->
    depositAdapter.submitData(deposits)
  }
}

/** The launch block the fragment starts; it runs [fetchDepositTransactions]. */
class FetchDepositTransactionsByPerson(
  private val fragment: DepositByPersonFragment,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored; collect keeps suspending while the flow emits, so this call
   * ends only when the flow completes or the coroutine is cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope) = fragment.fetchDepositTransactions()
}
