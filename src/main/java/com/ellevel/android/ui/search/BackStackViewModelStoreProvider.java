/*
 * Supplies the ViewModelStore for the search view model. The store comes from the navigation back
 * stack entry held in the lazy it shares with ViewModelFactoryProvider, so the view model follows
 * that entry's lifetime, not the fragment's. Either null check throws if the entry or its store is
 * missing.
 */
package com.ellevel.android.ui.search;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
	public final Lazy backStackEntryLazy;

	public BackStackViewModelStoreProvider(Lazy backStackEntryLazy) {
		super(0);
		this.backStackEntryLazy = backStackEntryLazy;
	}

	@Override
	public final Object invoke() {
		// Reads the shared backStackEntryLazy, so this uses the same entry as the factory provider.
		final NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
		Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
		// Returning the entry's store, not the fragment's, is what scopes the view model to the
		// navigation entry.
		ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
		return viewModelStore;
	}
}
