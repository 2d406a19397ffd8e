/*
 * Supplies the ViewModelProvider.Factory for the first creation of the fragment-scoped
 * CustomersViewModel. It asks the shared owner for its default factory and falls back to the
 * fragment's own default factory. The result is checked to be non-null before it is returned.
 */
package com.ellevel.android.ui.customers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerViewModelFactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public CustomerViewModelFactorySupplier(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy may resolve the owner for the first time. The other suppliers built
        // with the same lazy get this same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory gives null here, and the
        // fallback below handles that case.
        HasDefaultViewModelProviderFactory provider =
                (owner instanceof HasDefaultViewModelProviderFactory) ?
                        (HasDefaultViewModelProviderFactory) owner :
                        null;

        ViewModelProvider.Factory factory = (provider != null) ?
                provider.getDefaultViewModelProviderFactory() : null;

        // Falls back to the fragment's getDefaultViewModelProviderFactory() when the owner has no default factory or returns null.
        // With this fragment as owner, both paths reach the same object.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if even the fragment's default factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
