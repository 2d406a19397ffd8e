package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner given by the wrapped supplier as a view model store owner
 */
public final class ViewModelStoreOwnerSupplier
    extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 supplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the wrapped supplier returns anything that is not
        // a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

}
