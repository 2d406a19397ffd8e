package com.ellevel.android.ui.category;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import d5.g_2;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public CreationExtrasSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = g_2.c(lazy);
        HasDefaultViewModelProviderFactory provider =
                (owner instanceof HasDefaultViewModelProviderFactory) ?
                        (HasDefaultViewModelProviderFactory) owner :
                        null;

        // When the owner is not a HasDefaultViewModelProviderFactory, or q() returns null, the
        // constant a1.a_2.a_3.b is used. The result is therefore never null.
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = provider != null ? provider.getDefaultViewModelCreationExtras() : null;
        return defaultExtras == null ? a1.a_2.a_3.b : defaultExtras;
    }
}
