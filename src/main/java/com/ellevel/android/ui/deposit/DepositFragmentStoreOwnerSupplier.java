/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner. DepositFragment wraps this supplier
 * in a Lazy, so the cast runs once, on first use.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class DepositFragmentStoreOwnerSupplier
        extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 supplier;

    public DepositFragmentStoreOwnerSupplier(DepositFragmentOwnerSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

}
