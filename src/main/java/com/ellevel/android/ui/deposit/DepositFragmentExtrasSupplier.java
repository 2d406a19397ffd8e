/*
 * Supplies the creation extras for DepositFragment's view model: the owner's default extras when
 * the owner offers them, otherwise CreationExtras.Empty. The owner comes from a Lazy shared with
 * the store and factory suppliers, so it is resolved once and reused.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

public final class DepositFragmentExtrasSupplier
        extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * The first getValue() resolves the owner; later calls, here or in the other suppliers, return
     * that same owner.
     */
    public final kotlin.Lazy lazy;

    public DepositFragmentExtrasSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory delegate = null;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();

        // An owner that offers no defaults gets the fallback value, and so does an owner whose getDefaultViewModelCreationExtras()
        // returns null.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            delegate = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }

        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = (delegate != null)
                ? delegate.getDefaultViewModelCreationExtras()
                : null;

        if (defaultCreationExtras == null) {
            return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        } else {
            return defaultCreationExtras;
        }
    }

}
