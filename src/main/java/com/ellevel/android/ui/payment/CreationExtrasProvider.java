/*
 * Supplies the CreationExtras for CheckOutDialogFragment's PaymentViewModel lazy. It resolves the
 * owner from the shared lazy through FlowLiveDataHelper.resolveOwner. It returns that owner's
 * default creation extras when the owner implements HasDefaultViewModelProviderFactory and returns
 * non-null ones.
 */
package com.ellevel.android.ui.payment;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import livedata.FlowLiveDataHelper;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FlowLiveDataHelper.resolveOwner(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras creationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Every other case, including an owner without the interface, gives
        // CreationExtras.Empty.INSTANCE, so the result is never null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

}
