package com.ellevel.android.ui.search;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import functions.Function0;

import navigation.NavigationUtils;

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
		return NavigationUtils.findNavController(fragment).f(R.id.mobile_navigation);
	}
}
