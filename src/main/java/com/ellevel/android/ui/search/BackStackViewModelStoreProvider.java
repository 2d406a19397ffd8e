package com.ellevel.android.ui.search;

import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.NavBackStackEntry;

import kotlin.Lazy;
import lazy.LazyImpl;

/**
 * Gives the view model the store of the graph's back stack entry, so it is cleared with that
 * entry, not with the fragment.
 */
public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
	public final Lazy backStackEntryLazy;

	public BackStackViewModelStoreProvider(LazyImpl backStackEntryLazy) {
		super(0);
		this.backStackEntryLazy = backStackEntryLazy;
	}

	@Override
	public final Object invoke() {
		// Reads the shared backStackEntryLazy, so this uses the same entry as the factory provider.
		final NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
		Intrinsics.e("backStackEntry", backStackEntry);
		ViewModelStore viewModelStore = backStackEntry.z();
		Intrinsics.e("backStackEntry.viewModelStore", viewModelStore);
		return viewModelStore;
	}
}
