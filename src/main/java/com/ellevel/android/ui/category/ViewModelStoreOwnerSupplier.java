/*
 * Invokes the wrapped supplier and casts the result to ViewModelStoreOwner, so a result that is
 * not an owner throws ClassCastException here. CategoryFragment caches the result in a lazy.
 */
package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 supplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
