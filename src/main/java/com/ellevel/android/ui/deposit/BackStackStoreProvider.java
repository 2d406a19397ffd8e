/*
 * Returns the ViewModelStore of a navigation back stack entry that is resolved lazily, so a view
 * model built with it lives as long as that entry stays on the back stack instead of as long as
 * the calling fragment.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;
    public BackStackStoreProvider(Lazy backStackEntry) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
    @Override
    public final Object invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        // Both checks throw NullPointerException with the given text when the entry or its store
        // is null, so the view model lazy never receives a null store.
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
