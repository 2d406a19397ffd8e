package com.ellevel.android.ui.payment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import livedata.FlowLiveDataHelper;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Extras handed over when the view model is created.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public CreationExtrasProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		CreationExtras creationExtras;
		ViewModelStoreOwner owner = FlowLiveDataHelper.ownerOf(ownerLazy);
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
		}
		if (hasDefaultViewModelProviderFactory != null) {
			creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
		} else {
			creationExtras = null;
		}
		// An owner without HasDefaultViewModelProviderFactory, or one whose q() gives null, gets
		// CreationExtras.Empty, so this never returns null.
		return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
	}
}
