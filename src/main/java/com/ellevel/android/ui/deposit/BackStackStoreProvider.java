package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStore;

import d1.f_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the navigation graph entry. A view model kept there outlives
 * this fragment and is shared with the graph's other screens.
 */
public final class BackStackStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;
    public BackStackStoreProvider(Lazy backStackEntry) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
    @Override
    public final Object invoke() {
        f_2 backStackEntry = (f_2) this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.z();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
