package com.ellevel.android.ui.income;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Resolves the view model store owner from the owner supplier. */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public StoreOwnerSupplier(FragmentOwner ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        // Delegates every call to the wrapped supplier and keeps no value of its own.
        return ownerSupplier.invoke();
    }


}
