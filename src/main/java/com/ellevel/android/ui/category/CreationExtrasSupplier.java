/*
 * Supplies the CreationExtras used when the fragment-scoped view model is first created. It reads
 * the owner from the lazy that it shares with the store and factory suppliers.
 */
package com.ellevel.android.ui.category;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public CreationExtrasSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // This may be the lazy's first read, which resolves the owner. In CategoryFragment that
        // owner is the fragment itself, which is a HasDefaultViewModelProviderFactory.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory provider =
                (owner instanceof HasDefaultViewModelProviderFactory) ?
                        (HasDefaultViewModelProviderFactory) owner :
                        null;

        // When the owner is not a HasDefaultViewModelProviderFactory, or getDefaultViewModelCreationExtras() returns null, the
        // constant CreationExtras.Empty.INSTANCE is used. The result is therefore never null.
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = provider != null ? provider.getDefaultViewModelCreationExtras() : null;
        return defaultExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultExtras;
    }
}
