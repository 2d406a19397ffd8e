package app.loans.ui

import com.ellevel.android.ui.loans.LoansFragment
import kotlinx.coroutines.flow.collectLatest

class FetchLoansTransactionsCoroutine(private val fragment: LoansFragment) {

    suspend fun fetch(){
        // collectLatest drops a suspended submitData once newer paging data arrives.
        fragment.viewModel.loanTransactions
            .collectLatest(FetchLoansTransactionsCollector(fragment)::emit)
    }
}
