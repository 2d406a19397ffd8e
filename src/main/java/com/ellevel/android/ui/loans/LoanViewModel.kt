/*
 * Gives the loans screens a paged list of all loans, a loan summary, and a paged list of one
 * customer's loans from LoanRepository. The customer is identified by the id taken from the saved
 * state at construction. Both pagers are cached in viewModelScope, so their pages survive
 * configuration changes and are shared by collectors.
 */
package com.ellevel.android.ui.loans

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.data.continuations.CustomerLoansPagingSource
import com.ellevel.android.data.repositories.LoanRepository
import app.data.continuations.LoansPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoanViewModel constructor(
    val repository: LoanRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    //Customer id from the saved state, empty when absent
    private var customerId = savedStateHandle.get<String>("customer_id") ?: ""

    /**
     * Pages of 2 items load only when the last loaded item is reached, because prefetchDistance is
     * 0. At most 60 items, about 30 pages, are kept in memory.
     */
    val loans = Pager(
        config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
        pagingSourceFactory = { LoansPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    @JvmField
    val loanSummary = liveData {
        // The IO context covers only fetchLoanSummary's return of the flow. emitSource then relays
        // each value the flow emits.
        emitSource(withContext(Dispatchers.IO) {
            repository.fetchLoanSummary()
        }.asLiveData())
    }

    /**
     * Each invalidation builds a fresh CustomerLoansPagingSource with the current customerId.
     */
    val loanDetail = Pager(
        config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
        pagingSourceFactory = { CustomerLoansPagingSource(customerId, repository) }
    ).flow.cachedIn(viewModelScope)

}
