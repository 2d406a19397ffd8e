/*
 * Supplies, when invoked, the ViewModel factory for a view model kept in a navigation back-stack
 * entry. It takes the entry from a shared lazy and wraps that entry's default factory with Hilt's
 * factory for the fragment's activity.
 */
package com.ellevel.android.ui.category;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public BackStackFactorySupplier(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is not attached to an activity when the factory is first needed.
        FragmentActivity activity = fragment.requireActivity();
        NavBackStackEntry entry = (NavBackStackEntry) lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        return HiltViewModelFactory.createInternal(activity, entry.getDefaultViewModelProviderFactory());
    }
}
