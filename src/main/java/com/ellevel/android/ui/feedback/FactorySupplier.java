package com.ellevel.android.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy lazy;

    public FactorySupplier(final Fragment fragment, final Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // Falls back to the fragment's own factory when the owner provides none.
        androidx.lifecycle.ViewModelProvider.Factory factory;
        // The owner's factory is used when present; a non-HasDefaultViewModelProviderFactory owner or a null getDefaultViewModelProviderFactory() result falls
        // back to the fragment's getDefaultViewModelProviderFactory(). The assignment only runs after the owner passes the null
        // check.
        if (null == hasDefaultViewModelProviderFactory || null == (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory())) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
