/*
 * Returns the ViewModelStore of a navigation back-stack entry, so view models fetched through it
 * live and are cleared with that entry rather than with the fragment. The shared lazy is resolved
 * only when this is invoked. Each of the two null checks fails at once with its own label: one for
 * a null entry, one for a null store.
 */
package com.ellevel.android.ui.loans;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntryLazy;

    public BackStackViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.backStackEntryLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(navBackStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
