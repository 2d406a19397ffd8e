package com.ellevel.android.ui.income;

import androidx.lifecycle.n;
import androidx.lifecycle.w0;

import data.IncomePagingSourceFactory;
import app.data.continuations.IncomeRepository;

import androidx.lifecycle.ViewModelKt;

import g1.s2_2;
import g1.u1_2;
import g1.v1_2;
import g1.w1_2;
import g1.z0_2;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

public final class IncomeViewModel extends w0 {
    public final IncomeRepository repository;
    public final Flow<PagingData> uiState;

    public IncomeViewModel(IncomeRepository repository) {
        super();
        this.repository = repository;
        IncomePagingSourceFactory pagingSourceFactory = new IncomePagingSourceFactory(repository);
        // Paged flow cached in the view model scope.
        Flow<PagingData> cachedIn = n.e(new z0_2((Object) pagingSourceFactory instanceof s2_2
                        ? new u1_2(pagingSourceFactory) : new v1_2(pagingSourceFactory, null),
                null, new w1_2(2, 0, 60)).f,
                ViewModelKt.getViewModelScope(this));

        // Built once in the constructor, so every collector of uiState shares this one cached
        // flow.
        this.uiState = cachedIn;
    }
}
