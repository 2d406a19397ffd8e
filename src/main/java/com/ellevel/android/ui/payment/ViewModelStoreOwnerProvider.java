/*
 * Wraps the OwnerProvider so that each invoke calls it and casts the result to
 * ViewModelStoreOwner. PaymentFragment wraps this in a lazy to get the shared owner.
 */
package com.ellevel.android.ui.payment;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
	public final Function0 ownerProvider;

	public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}

	@Override
	public final Object invoke() {
		// A result that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
		return (ViewModelStoreOwner) ownerProvider.invoke();
	}
}
