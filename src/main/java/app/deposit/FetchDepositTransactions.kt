package app.deposit

import com.ellevel.android.ui.deposit.DepositFragment
import kotlinx.coroutines.flow.collect

/** Fetch all customer deposits. */
private suspend fun DepositFragment.fetchDepositTransactions(){
  // This suspends for as long as the flow keeps emitting, and each emission replaces the adapter's
  // data.
  viewModel.deposits.collect { deposits ->
    depositAdapter.submitData(deposits)
  }
}
