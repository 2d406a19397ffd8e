package com.ellevel.android.ui.feedback;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds only lazy and passes it on every invoke call; nothing is cached here.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public ViewModelStoreSupplier(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
