package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner of its view model store
 */
public final class FragmentOwnerSupplier
    extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returning the fragment itself keeps the view model in this fragment's own store.
     */
    @Override
    public final Object invoke() {
        return this.fragment;
    }

}
