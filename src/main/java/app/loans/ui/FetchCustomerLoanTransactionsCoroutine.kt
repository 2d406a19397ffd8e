package app.loans.ui

import com.ellevel.android.ui.loans.LoanViewModel
import com.ellevel.android.ui.loans.LoansByCustomerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class FetchCustomerLoanTransactionsCoroutine(
    private val fragment: LoansByCustomerFragment
) : suspend (CoroutineScope) -> Unit {
    // The fragment launches it as a coroutine block; the completion it passes is not used.
    constructor(fragment: LoansByCustomerFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        // collectLatest cancels a still-suspended submitData as soon as a newer PagingData
        // arrives.
        (fragment.viewModelLazy.value as LoanViewModel).loanDetail
            .collectLatest(FetchCustomerLoanTransactionsCollector(fragment)::emit)
    }
}
