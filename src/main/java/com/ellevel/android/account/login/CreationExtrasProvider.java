/*
 * Supplies the CreationExtras used when a view model is created, read from the store owner that
 * the shared Lazy resolves.
 */
package com.ellevel.android.account.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the owner's default creation extras, or empty extras when it has none.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use. LoginFragment's constructor hands this
        // same Lazy to the store and factory providers, so all three work on one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory host = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner that doesn't implement HasDefaultViewModelProviderFactory, or whose extras are
        // null, gets CreationExtras.Empty, so invoke does not return null.
        CreationExtras extras = host != null ? host.getDefaultViewModelCreationExtras() : null;
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
