/*
 * Picks the ViewModelProvider.Factory for a users ViewModel. It reads the owner from the shared
 * Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. When the owner does not implement it, or returns null, the
 * factory falls back to the fragment's own default.
 */
package com.ellevel.android.ui.users;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (isFactoryOwner) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // This fallback covers both an owner without the interface and one that returns null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // If the fragment also yields null, this throws with a message that names the source
        // expression. Otherwise the factory is returned unchanged.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
