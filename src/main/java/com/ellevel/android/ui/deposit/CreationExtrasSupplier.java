package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import d5.g_2;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the owner's default creation extras for the view model factory,
 * or empty extras when the owner has none
 */
public final class CreationExtrasSupplier
        extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy lazy;

    public CreationExtrasSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory delegate = null;
        ViewModelStoreOwner viewModelStoreOwner = g_2.c(this.lazy);

        // An owner that offers no defaults gets the fallback value, and so does an owner whose q()
        // returns null.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            delegate = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }

        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = (delegate != null)
                ? delegate.getDefaultViewModelCreationExtras()
                : null;

        // This never returns null, because a null from the owner is replaced with the fallback
        // extras.
        if (defaultCreationExtras == null) {
            return a1.a_2.a_3.b;
        } else {
            return defaultCreationExtras;
        }
    }

}
