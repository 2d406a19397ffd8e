package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n;

import e3.a_2;

import app.data.continuations.ExpensesPagingSourceFactory;
import app.data.continuations.ExpensesRepository;

import g1.s2_2;
import g1.u1_2;
import g1.v1_2;
import g1.w1_2;
import g1.z0_2;

import kotlinx.coroutines.flow.a0_2;

import tb.j_2;

/**
 * Holds the paged expense list for ExpensesFragment, and the repository must be non-null.
 */
public final class ExpensesViewModel extends ViewModel {
    public final ExpensesRepository repository;
    public final a0_2 pagingData;

    public ExpensesViewModel(ExpensesRepository expensesRepository) {
        super();
        j_2.f("repository", expensesRepository);
        repository = expensesRepository;

        w1_2 config = new w1_2(2, 0, 60);
        ExpensesPagingSourceFactory pagingSourceFactory = new ExpensesPagingSourceFactory(expensesRepository);

        // the pager wraps suspending and plain source factories differently
        z0_2 pager = new z0_2<>(
                (Object) pagingSourceFactory instanceof s2_2 ? new u1_2(pagingSourceFactory) : new v1_2(pagingSourceFactory, null),
                null,
                config
        );

        // Built once in the constructor, so each view the fragment recreates reads the same paging
        // stream.
        pagingData = n.e(pager.f, a_2.x(this));
    }
}
