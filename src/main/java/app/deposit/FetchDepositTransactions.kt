package app.deposit

import com.ellevel.android.ui.deposit.DepositFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/** Fetch all customer deposits. */
private suspend fun DepositFragment.fetchDepositTransactions(){
  // This suspends for as long as the flow keeps emitting, and each emission replaces the adapter's
  // data.
  viewModel.deposits.collect { deposits ->
    depositAdapter.submitData(deposits)
  }
}

/** The launch block the fragment starts; it runs [fetchDepositTransactions]. */
class FetchDepositTransactions(
  private val fragment: DepositFragment,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fragment.fetchDepositTransactions()
}
