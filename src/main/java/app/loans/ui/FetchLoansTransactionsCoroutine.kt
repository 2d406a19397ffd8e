package app.loans.ui

import com.ellevel.android.ui.loans.LoansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class FetchLoansTransactionsCoroutine(private val fragment: LoansFragment) : suspend (CoroutineScope) -> Unit {
    // The fragment launches it as a coroutine block; the completion it passes is not used.
    constructor(fragment: LoansFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch(){
        // collectLatest drops a suspended submitData once newer paging data arrives.
        fragment.viewModel.loans
            .collectLatest(FetchLoansTransactionsCollector(fragment)::emit)
    }
}
