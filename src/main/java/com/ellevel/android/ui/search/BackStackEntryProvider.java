/*
 * Looks up the mobile_navigation graph's back stack entry through the fragment's NavController.
 */
package com.ellevel.android.ui.search;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Finds the back stack entry for mobile_navigation. It runs only through backStackEntryLazy, so
 * the lookup happens once.
 */
public final class BackStackEntryProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public BackStackEntryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// Throws IllegalArgumentException when the graph's entry is absent, and
		// IllegalStateException when the fragment has no NavController.
		return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.mobile_navigation);
	}
}
