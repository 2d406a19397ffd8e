/*
 * Holds a paged stream of expense data built from the repository and cached for the life of the
 * view model.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModel;
import androidx.paging.CachedPagingDataKt;

import androidx.lifecycle.ViewModelKt;

import app.data.continuations.ExpensesPagingSourceFactory;
import app.data.continuations.ExpensesRepository;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

public final class ExpensesViewModel extends ViewModel {
    public final ExpensesRepository repository;
    public final Flow<PagingData> pagingData;

    public ExpensesViewModel(ExpensesRepository expensesRepository) {
        super();
        Intrinsics.checkNotNullParameter(expensesRepository, "repository");
        repository = expensesRepository;

        // Pages of 20 items, with more fetched once loading comes within 2 items of the loaded
        // edge.
        PagingConfig config = new PagingConfig(20, 2);
        ExpensesPagingSourceFactory pagingSourceFactory = new ExpensesPagingSourceFactory(expensesRepository);

        // the pager wraps suspending and plain source factories differently
        Pager pager = new Pager<>(
                config,
                null,
                pagingSourceFactory
        );

        // cachedIn keeps loaded pages in the view model scope, so a new collector, such as a
        // recreated view, reuses them instead of reloading; the cache ends when the view model is
        // cleared.
        pagingData = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
