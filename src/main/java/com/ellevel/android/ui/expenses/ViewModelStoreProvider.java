/*
 * Looks up the store of the shared, lazily resolved owner on each call; the owner is resolved on
 * the first call and reused after.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }
}
