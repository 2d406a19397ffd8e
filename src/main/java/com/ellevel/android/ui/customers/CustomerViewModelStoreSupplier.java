package com.ellevel.android.ui.customers;

import androidx.activity.result.c_2;

import kotlin.jvm.internal.Lambda;

/**
 * The store comes from the same owner lazy as the extras and the factory.
 */
public final class CustomerViewModelStoreSupplier extends Lambda implements sb.a_2 {
    public final ib.d lazy;

    public CustomerViewModelStoreSupplier(ib.d lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        return c_2.b(lazy, "owner.viewModelStore");
    }
}
