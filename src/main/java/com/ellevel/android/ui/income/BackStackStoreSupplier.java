package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStore;

import navigation.NavBackStackEntry;

import kotlin.Lazy;
import lazy.LazyImpl;

import functions.Function0;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Store producer for SavedStateViewModel. The model lives in the back stack entry's
 * ViewModelStore, so it is cleared when that entry is popped, not along with this fragment.
 */
public final class BackStackStoreSupplier extends Lambda implements Function0 {

    public BackStackStoreSupplier( LazyImpl backStackEntry ) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        Intrinsics.e("backStackEntry", backStackEntry);
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.e("backStackEntry.viewModelStore", viewModelStore);
        return viewModelStore;
    }

    public final Lazy backStackEntry;
}
