package app.loans.ui

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.ellevel.android.ui.loans.LoansFragment

/**
 * Each emission reads loanAdapter again, so the data reaches the fragment's adapter at that
 * time.
 */
class FetchLoansTransactionsCollector(
    private val fragment: LoansFragment
) {
    // The adapter shows the same items the flow pages, so the cast only restates that type.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> emit(value: PagingData<T>) {
        (fragment.loanAdapter as PagingDataAdapter<T, *>).submitData(value)
    }
}
