/*
 * Picks the ViewModelProvider.Factory for the lazily resolved owner. It prefers the owner's
 * default factory and otherwise uses the fragment's own default factory.
 */
package com.ellevel.android.account.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Read only on the fallback path, when the owner yields no factory.
     */
    public final Fragment fragment;

    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the shared owner Lazy on its first read, so the owner is the same one used for
        // the store and the extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory host = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = host != null ? host.getDefaultViewModelProviderFactory() : null;
        // Falls back when the owner lacks HasDefaultViewModelProviderFactory or returns null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so callers get a non-null factory or an
        // exception.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
