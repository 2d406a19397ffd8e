/*
 * Supplies the NavBackStackEntry for the mobile_navigation graph, resolved through the
 * NavController that hosts the given fragment.
 */
package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Looks up the R.id.mobile_navigation entry. It runs only when the search view model's Lazy is
 * first read.
 */
public final class BackStackEntryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public BackStackEntryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        // The fragment must be attached inside a NavHostFragment when this runs; otherwise
        // findNavController throws IllegalStateException.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.mobile_navigation);
    }
}
