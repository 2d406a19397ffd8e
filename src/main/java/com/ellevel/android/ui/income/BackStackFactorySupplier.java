/*
 * Produces the view model factory for a graph-scoped model. It reads the entry from a shared Lazy
 * and wraps the entry's default factory in Hilt's factory for the host activity. Sharing one Lazy
 * with the store supplier means the entry is looked up once and both use the same entry.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer for SavedStateViewModel, built from the host activity and the same back stack
 * entry that BackStackStoreSupplier uses.
 */
public final class BackStackFactorySupplier extends Lambda implements Function0 {

    public BackStackFactorySupplier( Fragment fragment, Lazy backStackEntry ) {
        super(0);
        this.fragment = fragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // view model is first requested.
        FragmentActivity activity = this.fragment.requireActivity();
        // getValue runs the lookup only on first use; later calls return the cached entry.
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        // createInternal lets Hilt build models annotated for it, while other models fall back to
        // the entry's default factory.
        return HiltViewModelFactory.createInternal(activity, entry.getDefaultViewModelProviderFactory());
    }

    public final Fragment fragment;
    public final Lazy backStackEntry;
}
