package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navigation.NavBackStackEntry;

import kotlin.Lazy;
import lazy.LazyImpl;

import functions.Function0;

import navigation.NavigationUtils;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer for SavedStateViewModel, built from the host activity and the same back stack
 * entry that BackStackStoreSupplier uses.
 */
public final class BackStackFactorySupplier extends Lambda implements Function0 {

    public BackStackFactorySupplier( Fragment fragment, LazyImpl backStackEntry ) {
        super(0);
        this.fragment = fragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // view model is first requested.
        FragmentActivity activity = this.fragment.requireActivity();
        NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
        Intrinsics.e("backStackEntry", entry);
        return NavigationUtils.createViewModelFactory(activity, entry);
    }

    public final Fragment fragment;
    public final Lazy backStackEntry;
}
