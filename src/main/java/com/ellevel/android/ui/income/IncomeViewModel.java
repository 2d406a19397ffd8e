/*
 * Holds the paged income data. A Pager built on a repository-backed paging source factory produces
 * a PagingData flow. That flow is cached in viewModelScope, so collectors share one stream that
 * lasts as long as the view model.
 */
package com.ellevel.android.ui.income;

import androidx.paging.CachedPagingDataKt;
import androidx.lifecycle.ViewModel;

import data.IncomePagingSourceFactory;
import app.data.continuations.IncomeRepository;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

public final class IncomeViewModel extends ViewModel {
    public final IncomeRepository repository;
    public final Flow<PagingData> uiState;

    public IncomeViewModel(IncomeRepository repository) {
        super();
        this.repository = repository;
        // PagingConfig(20, 2) sets a page size of 20 and a prefetch distance of 2; the null passed
        // to Pager is the initial key.
        IncomePagingSourceFactory pagingSourceFactory = new IncomePagingSourceFactory(repository);
        // Paged flow cached in the view model scope.
        Flow<PagingData> cachedIn = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20, 2),
                null, pagingSourceFactory).getFlow(),
                ViewModelKt.getViewModelScope(this));

        this.uiState = cachedIn;
    }
}
