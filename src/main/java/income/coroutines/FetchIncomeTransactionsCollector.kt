package income.coroutines

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.ellevel.android.ui.income.IncomeFragment

/**
 * One instance serves a whole fetch, and every PagingData goes to the fragment's adapter at that
 * moment.
 */
class FetchIncomeTransactionsCollector(
    private val fragment: IncomeFragment
) {
    // The adapter shows the same items the flow pages, so the cast only restates that type.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> emit(value: PagingData<T>) {
        (fragment.adapter as PagingDataAdapter<T, *>).submitData(value)
    }
}
