package app.deposit

import com.ellevel.android.ui.deposit.DepositByPersonFragment
import kotlinx.coroutines.flow.collect

/** Fetch customer deposit list.*/
private suspend fun DepositByPersonFragment.fetchDepositTransactions(){
  // This suspends for as long as the flow keeps emitting, and each emission replaces the adapter's
  // data.
  viewModel.customerDeposits.collect { deposits ->
    depositAdapter.submitData(deposits)
  }
}
