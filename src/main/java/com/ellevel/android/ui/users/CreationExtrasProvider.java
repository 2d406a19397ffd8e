/*
 * Supplies the CreationExtras used when a users ViewModel is built. It reads the
 * ViewModelStoreOwner from the shared Lazy. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise
 * CreationExtras.Empty is returned.
 */
package com.ellevel.android.ui.users;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy resolves the owner only on the first read. Later calls reuse that same owner,
        // which keeps the store, the extras and the factory tied to one object.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (isFactoryOwner) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        CreationExtras extras = null;
        CreationExtras defaultExtras = null;
        if (factoryOwner != null) {
            defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // A null from the owner also falls back to CreationExtras.Empty, so invoke always returns
        // a non-null value.
        if (defaultExtras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        } else {
            extras = defaultExtras;
        }
        return extras;
    }
}
