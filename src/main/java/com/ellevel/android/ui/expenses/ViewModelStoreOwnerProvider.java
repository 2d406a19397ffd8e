package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements a_2 {
    public final a_2 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    /**
     * Fails with a ClassCastException if the wrapped value is not a ViewModelStoreOwner.
     */
    @Override public final Object d() {
        return (ViewModelStoreOwner) provider.d();
    }
}
