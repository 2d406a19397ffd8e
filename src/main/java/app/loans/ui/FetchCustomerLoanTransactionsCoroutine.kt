package app.loans.ui

import com.ellevel.android.ui.loans.LoansByCustomerFragment
import kotlinx.coroutines.flow.collectLatest

class FetchCustomerLoanTransactionsCoroutine(
    private val fragment: LoansByCustomerFragment
) {

    suspend fun fetch() {
        // collectLatest cancels a still-suspended submitData as soon as a newer PagingData
        // arrives.
        fragment.viewModelLazy.value.customerLoanTransactions
            .collectLatest(FetchCustomerLoanTransactionsCollector(fragment)::emit)
    }
}
