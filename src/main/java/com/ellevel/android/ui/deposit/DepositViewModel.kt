/*
 * Gives the deposits screens three streams from one DepositRepository: a paged list of all
 * deposits, a summary, and a paged list for one customer. The customer is the id read from the
 * saved state when the model is built. Both pagers are cached in viewModelScope, so collectors
 * share loaded pages and keep them across configuration changes.
 */
package com.ellevel.android.ui.deposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.data.continuations.customerDepositsPagingSource
import com.ellevel.android.data.repositories.DepositRepository
import app.data.continuations.depositsPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepositViewModel constructor(
    val repository: DepositRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    //Customer id from the saved state, empty when absent
    private var customerId = savedStateHandle.get<String>("customer_id") ?: ""

    /**
     * Each page holds 2 items. With prefetchDistance 0, the next page loads only when the last
     * loaded item is reached. maxSize 60 keeps at most 60 items, about 30 pages, before older
     * pages are dropped.
     */
    val deposits = Pager(
        config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
        pagingSourceFactory = { depositsPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Dispatchers.IO applies only to the call that returns the summary flow. The flow's values
     * then come through asLiveData as emitSource forwards them.
     */
    val depositSummary = liveData {
        emitSource(withContext(Dispatchers.IO) {
            repository.fetchDepositSummary()
        }.asLiveData())
    }

    /**
     * With an empty customerId, the paging source is built with "" as the customer.
     */
    val depositBalance = Pager(
        config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
        pagingSourceFactory = { customerDepositsPagingSource(customerId, repository) }
    ).flow.cachedIn(viewModelScope)

}
