/*
 * Returns the mobile_navigation graph's back stack entry, found from the fragment's NavController;
 * that entry's ViewModelStore outlives any single screen in the graph.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the R.id.mobile_navigation back stack entry. This runs lazily, when the saved-state
 * view model is first used.
 */
public final class BackStackEntrySupplier
        extends Lambda implements Function0 {

    public BackStackEntrySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalArgumentException when mobile_navigation is not on the back stack.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.mobile_navigation);
    }

    /**
     * Held strongly, so this supplier keeps the fragment reachable.
     */
    public final Fragment fragment;
}
