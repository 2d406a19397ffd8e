/*
 * Zero-argument callback that gives the CreationExtras used to build a view model. It reads the
 * owner from the shared lazy. When that owner implements HasDefaultViewModelProviderFactory and
 * returns extras, those extras are returned; otherwise the shared empty instance is returned.
 */
package com.ellevel.android.ui.notifications;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue() forces the shared lazy, so the owner is resolved at the first call from any
        // provider that shares it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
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
        // Never returns null: an owner without the interface and an owner returning null extras
        // both give CreationExtras.Empty.INSTANCE.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

}
