/*
 * Returns the fragment it was built with. DepositFragment passes itself, which makes the fragment
 * the owner of its own view model store.
 */
package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class DepositFragmentOwnerSupplier
    extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public DepositFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }

}
