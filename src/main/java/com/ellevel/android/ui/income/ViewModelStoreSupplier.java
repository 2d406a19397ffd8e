/*
 * Gives the view model machinery the ViewModelStore of the owner resolved by the shared lazy. The
 * first call triggers that resolution, and with IncomeFragment's wiring the store is the
 * fragment's own.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the view model store of the lazily resolved owner. */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
