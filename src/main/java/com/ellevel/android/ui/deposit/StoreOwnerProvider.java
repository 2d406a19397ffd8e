/*
 * Resolves the owner lazy on first use and returns that owner's ViewModelStore; the store chosen
 * here decides how long the deposit view model instance is kept.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public StoreOwnerProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
