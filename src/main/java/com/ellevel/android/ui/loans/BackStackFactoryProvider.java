package com.ellevel.android.ui.loans;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navigation.NavBackStackEntry;

import navigation.NavigationUtils;

import kotlin.Lazy;
import ib.h_2;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Function0;

/**
 * Builds the factory for graph-scoped view models from the activity and the same back stack entry
 * the store comes from.
 */
public final class BackStackFactoryProvider extends Lambda implements Function0 {
    public final Lazy backStackEntryLazy;
    public final Fragment fragment;

    public BackStackFactoryProvider(Fragment fragment, h_2 backStackEntryLazy) {
        super(0);
        this.fragment = fragment;
        this.backStackEntryLazy = backStackEntryLazy;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is detached, so the shared view model must not
        // be read before attachment.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue("backStackEntry", navBackStackEntry);
        return NavigationUtils.createBackStackFactory(requireActivity, navBackStackEntry);
    }
}
