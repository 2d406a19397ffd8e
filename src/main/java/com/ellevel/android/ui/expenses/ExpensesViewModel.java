package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n;

import androidx.lifecycle.ViewModelKt;

import app.data.continuations.ExpensesPagingSource;
import app.data.continuations.ExpensesRepository;

import g1.s2_2;
import g1.u1_2;
import g1.v1_2;
import g1.w1_2;
import g1.z0_2;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the paged expense list for ExpensesFragment, and the repository must be non-null.
 */
public final class ExpensesViewModel extends ViewModel {
    public final ExpensesRepository repository;
    public final Flow<PagingData> pagingData;

    public ExpensesViewModel(ExpensesRepository expensesRepository) {
        super();
        Intrinsics.checkNotNullParameter(expensesRepository, "repository");
        repository = expensesRepository;

        w1_2 config = new w1_2(2, 0, 60);
        ExpensesPagingSource pagingSourceFactory = new ExpensesPagingSource(expensesRepository);

        // the pager wraps suspending and plain source factories differently
        z0_2 pager = new z0_2<>(
                (Object) pagingSourceFactory instanceof s2_2 ? new u1_2(pagingSourceFactory) : new v1_2(pagingSourceFactory, null),
                null,
                config
        );

        // Built once in the constructor, so each view the fragment recreates reads the same paging
        // stream.
        pagingData = n.e(pager.f, ViewModelKt.getViewModelScope(this));
    }
}
