package com.ellevel.android.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasSupplier(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory supplies no extras of its own.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        if (null != hasDefaultViewModelProviderFactory) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Never returns null: CreationExtras.Empty.INSTANCE is used when the owner has no extras or getDefaultViewModelCreationExtras returned
        // null.
        return null == creationExtras ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
