/*
 * Returns the fragment it was given on every call. AddCustomerFragment wraps it to obtain itself
 * as the ViewModelStoreOwner.
 */
package com.ellevel.android.ui.customers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CustomerFragmentOwnerSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CustomerFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
