/*
 * Returns the back stack entry of the mobile_navigation graph from the fragment's NavController
 * each time it is invoked.
 */
package com.ellevel.android.ui.category;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the back stack entry that scopes savedStateViewModel, found by R.id.mobile_navigation.
 */
public final class BackStackEntrySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public BackStackEntrySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack, and findNavController throws if the fragment has no NavController.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.mobile_navigation);
    }
}
