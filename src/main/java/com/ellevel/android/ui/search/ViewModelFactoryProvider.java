/*
 * Builds the factory for the search view model. It takes the back stack entry from the lazy shared
 * with BackStackViewModelStoreProvider and wraps that entry's default factory with
 * HiltViewModelFactory.createInternal for the fragment's activity. The store and factory therefore
 * refer to one entry, looked up once.
 */
package com.ellevel.android.ui.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy backStackEntryLazy;

	public ViewModelFactoryProvider(Fragment fragment, Lazy backStackEntryLazy) {
		super(0);
		this.fragment = fragment;
		this.backStackEntryLazy = backStackEntryLazy;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws if the fragment is not attached, so the view model can only be
		// built while it is attached.
		FragmentActivity activity = fragment.requireActivity();
		// The same backStackEntryLazy as the store provider is used, so factory and store always
		// refer to one entry.
		NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
		Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
		// The entry's own default factory is wrapped, not the fragment's, so view models built
		// here match the entry that owns their store.
		return HiltViewModelFactory.createInternal(activity, backStackEntry.getDefaultViewModelProviderFactory());
	}
}
