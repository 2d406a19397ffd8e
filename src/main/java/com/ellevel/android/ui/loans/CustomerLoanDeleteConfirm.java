/*
 * Acts on the user's answer to the delete dialog for a loan shown on the per-customer screen. On
 * true, it reads the transaction id, gets the fragment's LoanViewModel through its lazy, and
 * builds a liveData block that runs DeleteLoanCoroutine. Observing that block with the fragment's
 * view lifecycle starts the work and sends its result to LoansByCustomerObserver. On false nothing
 * happens.
 */
package com.ellevel.android.ui.loans;

import com.ellevel.android.data.local.model.LoanTransaction;

import app.loans.ui.DeleteLoanCoroutine;
import app.loans.ui.LoansByCustomerObserver;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerLoanDeleteConfirm extends Lambda implements Function1 {
    public final LoansByCustomerFragment fragment;
    public final LoanTransaction transaction;

    public CustomerLoanDeleteConfirm(LoansByCustomerFragment loansByCustomerFragment, LoanTransaction loanTransaction) {
        super(1);
        this.fragment = loansByCustomerFragment;
        this.transaction = loanTransaction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast straight to Boolean, so a null or non-Boolean answer fails here
        // instead of being read as "no".
        if (((Boolean) obj).booleanValue()) {
            String id = this.transaction.getId();
            LoansByCustomerFragment loansByCustomerFragment = this.fragment;
            LoanViewModel loanViewModel = (LoanViewModel) loansByCustomerFragment.viewModelLazy.getValue();
            loanViewModel.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            // The liveData block runs only while it has an active observer, so binding it to the
            // view lifecycle stops observation when the view goes away. DEFAULT_TIMEOUT lets it
            // keep running briefly after that.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DeleteLoanCoroutine(loanViewModel, id, null)).observe(loansByCustomerFragment.getViewLifecycleOwner(), new LoansByCustomerObserver(loansByCustomerFragment, 0));
        }
        return Unit.INSTANCE;
    }
}
