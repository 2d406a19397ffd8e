/*
 * Returns the fragment it was given on every call. CategoryFragment wraps it to obtain itself as
 * the ViewModelStoreOwner.
 */
package com.ellevel.android.ui.category;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
