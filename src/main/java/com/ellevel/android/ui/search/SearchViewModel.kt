/*
 * Backs the customer search: creating it starts a refresh of the stored customers on the IO
 * dispatcher, and customers pages through that same local table. Rows the refresh writes therefore
 * reach the list through the database rather than through this class. The pick is read back by key
 * from the saved state handle, through getString or its second name getResult.
 */
package com.ellevel.android.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.data.continuations.getCustomers
import app.data.repository.SearchRepository
import com.ellevel.android.data.repositories.CustomersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scoped to the mobile_navigation graph: the customer picked in search stays in its saved state
 * ("customerId", "customerName") for the deposit and loan forms.
 */
class SearchViewModel(
    val repository: SearchRepository,
    customersRepository: CustomersRepository,
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel() {

    init {
        // Search runs on the stored customers, so they are first brought up to date from the server.
        viewModelScope.launch(Dispatchers.IO) { customersRepository.getCustomers() }
    }

    /** Every stored customer, two a page, kept across configuration changes. */
    val customers = Pager(PagingConfig(pageSize = 2, prefetchDistance = 0)) {
        // The pager calls this block again for each new source it needs, so every call must return
        // a new query rather than a kept one.
        repository.database.customerDao().getAllCustomers()
    }.flow.cachedIn(viewModelScope)

    /** The picked customer's value under [key], or "" before one is picked. */
    fun getString(key: String): String = savedStateHandle.get<String>(key) ?: ""

    fun getResult(key: String) = getString(key)
}
