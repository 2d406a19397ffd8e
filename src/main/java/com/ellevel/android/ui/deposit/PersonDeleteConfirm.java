/*
 * Receives the delete dialog's answer for one deposit shown in DepositByPersonFragment. On true it
 * runs a DeleteDepositRoutine for the deposit's id as a liveData block on that fragment's view
 * model. The result goes to a DepositByPersonObserver bound to the fragment's view lifecycle. On
 * false it does nothing.
 */
package com.ellevel.android.ui.deposit;

import com.ellevel.android.data.local.model.Deposit;

import app.deposit.DeleteDepositRoutine;
import app.deposit.DepositByPersonObserver;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonDeleteConfirm extends Lambda implements Function1 {
    public final DepositByPersonFragment fragment;
    public final Deposit deposit;

    public PersonDeleteConfirm(DepositByPersonFragment fragment, Deposit deposit) {
        super(1);
        this.fragment = fragment;
        this.deposit = deposit;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if the callback receives null instead of a Boolean.
        boolean confirmed = (Boolean) o;
        if (confirmed) {
            String id = deposit.getId();
            // Reading viewModelLazy creates the fragment's view model on first use, or returns the
            // instance already created.
            DepositViewModel vm = (DepositViewModel) fragment.viewModelLazy.getValue();
            Intrinsics.checkNotNullParameter(id, "id");
            DeleteDepositRoutine routine = new DeleteDepositRoutine(
                    vm,
                    id,
                    null
            );

            // The block starts once the observer is active. The observer is removed when the
            // fragment's view is destroyed, and the block is cancelled after the default timeout
            // without observers.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, routine)
                    .observe(fragment.getViewLifecycleOwner(), new
                            DepositByPersonObserver(fragment, 0));
        }

        return Unit.INSTANCE;
    }
}
