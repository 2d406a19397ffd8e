/*
 * Supplies the creation extras used when the expenses view model is built, reading them from a
 * lazily resolved store owner. If that owner offers default view model settings and its extras are
 * non-null, those are returned; otherwise the empty extras instance is returned, so the caller
 * never gets null.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Shared with the store and factory suppliers so all three read the same owner, which is
     * resolved on the first getValue call.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }else{
            hasDefaultViewModelProviderFactory = null;
        }

        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }else {
            creationExtras = null;
        }

        return creationExtras != null ? creationExtras : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
