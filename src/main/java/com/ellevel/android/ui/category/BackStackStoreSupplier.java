/*
 * Supplies, when invoked, the ViewModelStore of the back-stack entry held by a lazy, so view
 * models obtained through it live as long as that entry rather than the fragment.
 */
package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackStoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public BackStackStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // A Kotlin lazy computes its value once, so every call sees the same entry.
        NavBackStackEntry entry = (NavBackStackEntry) lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        ViewModelStore store = entry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "backStackEntry.viewModelStore");
        return store;
    }
}
