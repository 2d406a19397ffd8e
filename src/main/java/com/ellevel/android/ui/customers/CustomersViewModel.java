package com.ellevel.android.ui.customers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.customers.coroutines.FetchCustomersFromServerCoroutine;

import data.CustomersPagingSourceFactory;
import com.ellevel.android.data.repositories.CustomersRepository;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

import androidx.lifecycle.ViewModelKt;

import pagination.FactoryInvocation;
import pagination.PagedFlowBuilder;
import pagination.PagingSettings;
import pagination.SuspendingFactoryReference;
import pagination.SuspendingSourceFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the customer paging flow. Construction also schedules one server fetch.
 */
public final class CustomersViewModel extends ViewModel {
    public final CustomersRepository repository;
    public final Flow<PagingData> uiState;

    public CustomersViewModel(CustomersRepository customersRepository) {
        Intrinsics.checkNotNullParameter(customersRepository, "repository");
        // Assigned before the fetch is scheduled, since that coroutine receives this view model
        // and its repository.
        this.repository = customersRepository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCustomersFromServerCoroutine(this, null));
        PagingSettings pagingConfig = new PagingSettings(0, 20, 54);
        CustomersPagingSourceFactory pagingSource = new CustomersPagingSourceFactory(customersRepository);
        // A factory that is a SuspendingSourceFactory is passed by reference; any other is wrapped
        // in FactoryInvocation. The flow is tied to viewModelScope, which ends when the view model
        // is cleared.
        this.uiState = n.e(new PagedFlowBuilder((Object) pagingSource instanceof SuspendingSourceFactory ? new SuspendingFactoryReference(pagingSource) : new FactoryInvocation(pagingSource, null), null, pagingConfig).flow, ViewModelKt.getViewModelScope(this));
    }
}
