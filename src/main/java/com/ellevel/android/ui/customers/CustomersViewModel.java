/*
 * Holds the customer paging stream. Construction starts a server fetch in viewModelScope, then
 * builds a Pager over CustomersPagingSourceFactory and caches its flow, so every collector shares
 * one paging pipeline.
 */
package com.ellevel.android.ui.customers;

import androidx.lifecycle.ViewModel;
import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.customers.coroutines.FetchCustomersFromServerCoroutine;

import data.CustomersPagingSourceFactory;
import com.ellevel.android.data.repositories.CustomersRepository;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlin.jvm.internal.Intrinsics;

public final class CustomersViewModel extends ViewModel {
    public final CustomersRepository repository;
    public final Flow<PagingData> uiState;

    public CustomersViewModel(CustomersRepository customersRepository) {
        Intrinsics.checkNotNullParameter(customersRepository, "repository");
        this.repository = customersRepository;
        // Launched before the pager is built, so the server fetch does not wait for anything to
        // collect uiState.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCustomersFromServerCoroutine(this, null));
        // Sets a page size of 20, a prefetch distance of 20, placeholders on and an initial load
        // of 20 items. The first load therefore fetches one page rather than the library default
        // of three.
        PagingConfig pagingConfig = new PagingConfig(20, 20, true, 20);
        CustomersPagingSourceFactory pagingSource = new CustomersPagingSourceFactory(customersRepository);
        // Pager takes a SuspendingPagingSourceFactory by reference; any other is wrapped
        // in a lambda. The flow is tied to viewModelScope, which ends when the view model
        // is cleared.
        this.uiState = CachedPagingDataKt.cachedIn(new Pager(pagingConfig, null, pagingSource).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
