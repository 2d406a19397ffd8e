/*
 * Wraps the fragment supplier and casts its result to a store owner; a result that is not an owner
 * fails with a ClassCastException when the shared lazy is first resolved.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
