package com.ellevel.android.ui.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import functions.Function0;

import navigation.NavigationUtils;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.NavBackStackEntry;

import kotlin.Lazy;
import lazy.LazyImpl;

/**
 * Builds the factory from the host activity and the graph's back stack entry.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy backStackEntryLazy;

	public ViewModelFactoryProvider(Fragment fragment, LazyImpl backStackEntryLazy) {
		super(0);
		this.fragment = fragment;
		this.backStackEntryLazy = backStackEntryLazy;
	}

	@Override
	public final Object invoke() {
		FragmentActivity activity = fragment.requireActivity();
		// The same backStackEntryLazy as the store provider is used, so factory and store always
		// refer to one entry.
		NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
		Intrinsics.e("backStackEntry", backStackEntry);
		return NavigationUtils.createViewModelFactory(activity, backStackEntry);
	}
}
