/*
 * Builds the ViewModelProvider.Factory for the payment view model. It resolves the store owner
 * from the lazy it shares with the store and extras providers, takes that owner's default factory
 * when the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.ellevel.android.ui.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import livedata.FlowLiveDataHelper;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy ownerLazy;

	public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory = null;
		ViewModelStoreOwner owner = FlowLiveDataHelper.ownerOf(ownerLazy);
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
		// An owner without HasDefaultViewModelProviderFactory leaves this null, which sends the
		// code to the fragment fallback below.
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
		}
		if(hasDefaultViewModelProviderFactory != null){
			factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
		}
		// This also covers an owner that implements the interface but returns a null factory.
		if(factory == null){
			factory = fragment.getDefaultViewModelProviderFactory();
		}
		Intrinsics.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
		return factory;
	}
}
