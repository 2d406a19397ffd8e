/*
 * Collects a filtered loans pager for the loans fragment for as long as the calling scope lives.
 * Each emission goes to a collector bound to the fragment.
 */
package app.loans.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.data.continuations.LoansPagingSource
import com.ellevel.android.data.local.model.Filter
import com.ellevel.android.ui.loans.LoansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Shows the loans a [filter] picks, by period or by dates: a pager like the view model's, over the
 * filtered source, whose pages replace the list's.
 */
class LoansFilterContinuation(
    private val fragment: LoansFragment,
    private val filter: Filter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = fragment.viewModel
        // The factory makes a new source on every invalidation, and each one shares the view
        // model's repository and this filter. A maxSize of 60 meets Paging's rule of at least
        // pageSize plus twice the prefetch distance, which here is 2.
        Pager(
            config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
            pagingSourceFactory = { LoansPagingSource(vm.repository, filter) }
        ).flow.cachedIn(vm.viewModelScope)
            .collectLatest(FetchLoansTransactionsCollector(fragment)::emit)
    }
}
