package com.ellevel.android.ui.income;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

/** Resolves the view model store owner from the owner supplier. */
public final class StoreOwnerSupplier extends Lambda implements a_2 {
    public final a_2 ownerSupplier;

    public StoreOwnerSupplier(FragmentOwner ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object d() {
        // Delegates every call to the wrapped supplier and keeps no value of its own.
        return ownerSupplier.d();
    }


}
