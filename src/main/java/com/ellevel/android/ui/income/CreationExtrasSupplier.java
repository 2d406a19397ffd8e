/*
 * Lazily supplies the creation extras used when the income view model is built. It resolves the
 * shared owner lazy and returns that owner's default extras when it offers them, otherwise the
 * empty extras singleton.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the owner's default creation extras, or the empty extras. */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner:null;

        androidx.lifecycle.viewmodel.CreationExtras extras;
        // Two cases fall back to Empty.INSTANCE: an owner that does not implement
        // HasDefaultViewModelProviderFactory, or one whose default extras come back null.
        return hasDefaultViewModelProviderFactory != null
                && (extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras())!= null
                ? extras:androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
