/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, so a non-owner result
 * throws ClassCastException; NewDepositFragment wraps it in a lazy so this runs once.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public OwnerStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
