/*
 * Chooses the ViewModelProvider.Factory for a view model lazy. It uses the shared owner's default
 * factory when the owner provides one and falls back to the fragment's own default factory
 * otherwise. In NewDepositFragment the owner lazy resolves to that same fragment, so both branches
 * return the fragment's factory there.
 */
package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;

    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // falls back to the fragment's own default factory
        androidx.lifecycle.ViewModelProvider.Factory factory;
        // The fragment's factory is used both when the owner lacks a default factory and when getDefaultViewModelProviderFactory()
        // returns null.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // If the fragment's default factory were also null, this throws NullPointerException with
        // the given message instead of handing null to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }


}
