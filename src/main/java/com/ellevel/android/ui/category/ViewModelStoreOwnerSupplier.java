package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStoreOwner;

import tb.k_2;

/**
 * Adds only a cast to ViewModelStoreOwner around the wrapped supplier's result.
 */
public final class ViewModelStoreOwnerSupplier extends k_2 implements sb.a_2 {
    public final sb.a_2 supplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) supplier.d();
    }
}
