/*
 * Builds the ViewModel factory for a view model scoped to a navigation back-stack entry. When
 * invoked, it resolves the shared lazy entry and takes that entry's default factory. It then
 * passes the factory, with the fragment's host activity, to Hilt's factory creation, so
 * Hilt-injected view models can be built for that entry.
 */
package com.ellevel.android.ui.loans;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackStackFactoryProvider extends Lambda implements Function0 {
    public final Lazy backStackEntryLazy;
    public final Fragment fragment;

    public BackStackFactoryProvider(Fragment fragment, Lazy backStackEntryLazy) {
        super(0);
        this.fragment = fragment;
        this.backStackEntryLazy = backStackEntryLazy;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this provider must only run
        // while the fragment has a host.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntryLazy.getValue();
        // A null entry from the lazy fails here, naming backStackEntry, before any factory is
        // built.
        Intrinsics.checkNotNullExpressionValue(navBackStackEntry, "backStackEntry");
        return HiltViewModelFactory.createInternal(requireActivity, navBackStackEntry.getDefaultViewModelProviderFactory());
    }
}
