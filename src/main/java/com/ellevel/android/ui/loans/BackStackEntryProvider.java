/*
 * Finds the mobile_navigation back stack entry through the NavController that owns the given
 * fragment.
 */
package com.ellevel.android.ui.loans;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Looks up the back stack entry of the mobile_navigation graph; this throws if that graph is not
 * on the back stack.
 */
public final class BackStackEntryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public BackStackEntryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment, so this must run after the fragment is attached.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.mobile_navigation);
    }
}
