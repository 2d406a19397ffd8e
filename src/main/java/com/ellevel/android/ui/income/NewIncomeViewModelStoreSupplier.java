/*
 * Returns the ViewModelStore of the owner held in a Lazy, reading the owner when invoked.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Store producer for IncomeViewModel, reading from the owner held in ownerLazy.
 */
public final class NewIncomeViewModelStoreSupplier extends Lambda implements Function0 {
    public NewIncomeViewModelStoreSupplier( Lazy ownerLazy ) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The cast assumes the Lazy yields a ViewModelStoreOwner; anything else throws
        // ClassCastException.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public final Lazy ownerLazy;
}
