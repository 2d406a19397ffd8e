/*
 * Receives the answer from the delete dialog for one deposit. On true it builds a
 * DeleteDepositRoutine for the deposit's id on DepositFragment's view model. It runs that routine
 * as a liveData block and observes the result with a DepositFragmentObserver. On false it does
 * nothing.
 */
package com.ellevel.android.ui.deposit;

import com.ellevel.android.data.local.model.Deposit;

import app.deposit.DeleteDepositRoutine;
import app.deposit.DepositFragmentObserver;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositDeleteConfirm extends Lambda implements Function1 {
    public final DepositFragment fragment;
    public final Deposit deposit;

    public DepositDeleteConfirm(DepositFragment fragment, Deposit deposit) {
        super(1);
        this.fragment = fragment;
        this.deposit = deposit;
    }
    @Override
    public final Object invoke(Object obj) {
     // Unboxing throws NullPointerException if the dialog ever passes null instead of a Boolean.
     boolean confirmed = ((Boolean)obj).booleanValue();
     if (confirmed) {
       String id = deposit.getId();
       DepositViewModel depositViewModel = fragment.getViewModel();
       Intrinsics.checkNotNullParameter((Object)id, "id");
       DeleteDepositRoutine deleteDepositRoutine =
               new DeleteDepositRoutine(
                       depositViewModel,
                       id,
                       null
               );

       // The liveData block starts only once it has an active observer. Binding the observer to
       // the view lifecycle owner detaches it when the fragment's view is destroyed, and the block
       // is cancelled if it stays without active observers for longer than the default timeout.
       CoroutineLiveDataKt
               .liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, deleteDepositRoutine)
               .observe(fragment.getViewLifecycleOwner(), new DepositFragmentObserver(
                       fragment, 0));
     }

     return Unit.INSTANCE;
    }
}
