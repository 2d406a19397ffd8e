/*
 * Supplies the creation extras for a view model lazy. It resolves the shared owner and returns
 * that owner's default creation extras when the owner provides defaults. In every other case it
 * returns the empty extras, so the result is never null. The same owner lazy is handed to the
 * store and factory providers, so all three read one owner.
 */
package com.ellevel.android.ui.deposit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // instanceof is false for a null owner as well, so a null owner also ends in the
        // empty-extras branch rather than throwing here.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        // Two cases reach the fallback: the owner has no default factory, or getDefaultViewModelCreationExtras() returned null.
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // falls back to the empty creation extras
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
