package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

/**
 * Prefers the default view model factory provided by the owner when available,
 * otherwise falls back to the fragment's own default factory
 */
public final class DefaultFactorySupplier
    extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;
    public final kotlin.Lazy lazyOwner;

    public DefaultFactorySupplier(Fragment fragment, kotlin.Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory hasFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

        // The owner's factory is tried first. When the owner is this same fragment, as in
        // DepositByPersonFragment, both steps call getDefaultViewModelProviderFactory() on one object.
        if (hasFactory != null) {
            factory = hasFactory.getDefaultViewModelProviderFactory();
        }
        // The fragment's own factory is used only when the owner gives none.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

}
