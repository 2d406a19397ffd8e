/*
 * Supplies the factory for the search view model. It passes the host activity and the back stack
 * entry's default factory to HiltViewModelFactory.createInternal, which uses Hilt for view models
 * it manages and delegates to the entry's factory for the others.
 */
package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the search view model's factory from the fragment's requireActivity() value and the same graph entry
 * that supplies the store.
 */
public final class SearchFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy backStackEntry;
    public SearchFactoryProvider(Fragment fragment, Lazy backStackEntry) {
        super(0);
        this.fragment = fragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run after attachment; the view model lazy calls it on first access.
        FragmentActivity activity = this.fragment.requireActivity();
        NavBackStackEntry value = (NavBackStackEntry) backStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue((Object) value, "backStackEntry");
        return HiltViewModelFactory.createInternal(activity, value.getDefaultViewModelProviderFactory());
    }
}
