/*
 * Picks the factory used to build the view model: the owner's default factory when the owner
 * offers one and it is non-null, otherwise the fragment's own default factory.
 */
package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        ownerLazy = lazy;
    }

    @Override public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }else{
            hasDefaultViewModelProviderFactory = null;
        }

        ViewModelProvider.Factory factory;
        
        // The assignment inside the condition does the work; the empty branch keeps the owner's
        // factory, and the else branch falls back to the fragment.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
        }else {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both sources gave null, so callers never receive a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

        return factory;
    }
}
