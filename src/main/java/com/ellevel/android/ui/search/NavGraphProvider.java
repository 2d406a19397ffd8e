package com.ellevel.android.ui.search;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Finds the back stack entry for mobile_navigation. It runs only through navGraphLazy, so the
 * lookup happens once.
 */
public final class NavGraphProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public NavGraphProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.mobile_navigation);
	}
}
