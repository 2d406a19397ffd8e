package app.loans.ui

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.ellevel.android.ui.loans.LoansByCustomerFragment

/**
 * Each PagingData goes to whatever loanAdapter holds when it is emitted, under the unchecked
 * cast.
 */
class FetchCustomerLoanTransactionsCollector(
    private val fragment: LoansByCustomerFragment
) {
    // The adapter shows the same items the flow pages, so the cast only restates that type.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> emit(value: PagingData<T>) {
        (fragment.loanAdapter as PagingDataAdapter<T, *>).submitData(value)
    }
}
