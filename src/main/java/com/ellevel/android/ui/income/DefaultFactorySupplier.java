/*
 * Picks the ViewModelProvider.Factory for the income view model. It tries the resolved owner's
 * default factory first and then the fragment's own default factory, so a factory is looked for in
 * two sources in that order.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the owner's default factory, falling back to the fragment's. */
public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner:null;
        androidx.lifecycle.ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory():null;

        // Reached when the owner lacks HasDefaultViewModelProviderFactory or returned null. With
        // the wiring in IncomeFragment, the owner and the fragment are the same instance.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
