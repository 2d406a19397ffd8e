/*
 * Turns the wrapped supplier's result into a ViewModelStoreOwner, giving the Lazy built around it
 * a typed owner.
 */
package com.ellevel.android.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    /**
     * Only a FragmentOwnerSupplier is accepted, so the owner is always that fragment.
     */
    public StoreOwnerSupplier(final FragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
