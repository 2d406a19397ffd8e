/*
 * Acts on the answer from the delete dialog opened from the loans list. When the answer is true,
 * it takes the transaction id and asks the fragment's LoanViewModel for a liveData block running
 * DeleteLoanCoroutine. It then observes that block with the view lifecycle, and
 * LoansFragmentObserver handles the result. A false answer does nothing.
 */
package com.ellevel.android.ui.loans;

import com.ellevel.android.data.local.model.LoanTransaction;

import app.loans.ui.DeleteLoanCoroutine;
import app.loans.ui.LoansFragmentObserver;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanDeleteConfirm extends Lambda implements Function1 {
    public final LoansFragment fragment;
    public final LoanTransaction transaction;

    public LoanDeleteConfirm(LoansFragment loansFragment, LoanTransaction loanTransaction) {
        super(1);
        this.fragment = loansFragment;
        this.transaction = loanTransaction;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            String id = this.transaction.getId();
            LoansFragment loansFragment = this.fragment;
            LoanViewModel viewModel = loansFragment.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            // Observation ties the delete work to the view lifecycle, and DEFAULT_TIMEOUT lets it
            // outlive a short inactive gap.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DeleteLoanCoroutine(viewModel, id, null)).observe(loansFragment.getViewLifecycleOwner(), new LoansFragmentObserver(loansFragment, 0));
        }
        return Unit.INSTANCE;
    }
}
