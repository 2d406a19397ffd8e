/*
 * Gives the ViewModelStore of the back stack entry held in a Lazy, so a model stored through it is
 * shared by every screen that reads the same entry.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Store producer for SavedStateViewModel. The model lives in the back stack entry's
 * ViewModelStore, so it is cleared when that entry is popped, not along with this fragment.
 */
public final class BackStackStoreSupplier extends Lambda implements Function0 {

    public BackStackStoreSupplier( Lazy backStackEntry ) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        // These checks throw at once, naming the expression, if the entry or its store is null,
        // instead of letting a null travel on to the caller.
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public final Lazy backStackEntry;
}
