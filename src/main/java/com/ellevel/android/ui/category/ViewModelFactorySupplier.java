package com.ellevel.android.ui.category;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public ViewModelFactorySupplier(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory provider =
                (owner instanceof HasDefaultViewModelProviderFactory) ?
                        (HasDefaultViewModelProviderFactory) owner :
                        null;

        // Prefers the owner's own default factory when it has one.
        ViewModelProvider.Factory factory = (provider != null) ?
                provider.getDefaultViewModelProviderFactory() : null;

        // Falls back to the fragment's getDefaultViewModelProviderFactory() when the owner lacks a default factory or returns null.
        // With this fragment as owner, both paths end up asking the same object.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
