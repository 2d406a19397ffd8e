/*
 * Chooses the factory for a view model: the owner's default factory if the owner offers a non-null
 * one, otherwise the fragment's own default factory. The owner comes from a Lazy that is read on
 * each call.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for IncomeViewModel. It is the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one; otherwise it is this fragment's default
 * factory. Because the owner is this same fragment, both paths come from one object.
 */
public final class NewIncomeDefaultFactorySupplier extends Lambda implements Function0 {
    public NewIncomeDefaultFactorySupplier( Fragment fragment, Lazy ownerLazy ) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = null;
        // instanceof guards the cast, so an owner without default factories goes straight to the
        // fallback.
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        // Left unassigned here; every path through the labeled block assigns it before the check
        // below.
        ViewModelProvider.Factory factory;
        // break found skips the fallback as soon as a non-null factory is found.
        found: {
            if(hasDefaultFactory != null) {
                factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                if(factory != null) {
                    break found;
                }
            }

            // Fall back to the fragment's own default factory
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // The message is the fixed text of the null check, which throws only if the fragment's
        // default factory is also null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public final Fragment fragment;
    public final Lazy ownerLazy;
}
