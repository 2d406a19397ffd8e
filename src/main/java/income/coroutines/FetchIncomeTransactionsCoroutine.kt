package income.coroutines

import com.ellevel.android.ui.income.IncomeFragment
import kotlinx.coroutines.flow.collectLatest

class FetchIncomeTransactionsCoroutine(
    private val fragment: IncomeFragment
) {

    suspend fun fetch() {
        // collectLatest cancels a still-suspended submitData as soon as a newer PagingData
        // arrives.
        fragment.viewModel.value.incomeTransactions
            .collectLatest(FetchIncomeTransactionsCollector(fragment)::emit)
    }
}
