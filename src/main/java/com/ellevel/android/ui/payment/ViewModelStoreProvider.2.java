package com.ellevel.android.ui.payment;

import androidx.activity.result.c_2;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Store source for the view-model lazy. It goes through the shared ownerLazy, so it uses the same
 * owner as the extras and factory.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	@Override
	public final Object invoke() {
		Lazy ownerLazy = this.ownerLazy;
		return c_2.b(ownerLazy, "owner.viewModelStore");
	}

	public ViewModelStoreProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}
}
