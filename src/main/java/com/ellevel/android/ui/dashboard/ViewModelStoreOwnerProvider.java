/*
 * Casts the result of its OwnerProvider to ViewModelStoreOwner. Because it is wrapped in
 * LazyKt.lazy, it runs once, and a non-owner would fail there with a ClassCastException.
 */
package com.ellevel.android.ui.dashboard;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
