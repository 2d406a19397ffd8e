/*
 * Supplies creation extras for a view model by asking the owner from a Lazy for its defaults. The
 * owner is read when this is invoked, not when the supplier is built.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creation extras for IncomeViewModel, never null. These are the owner's default extras when it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
public final class NewIncomeCreationExtrasSupplier extends Lambda implements Function0 {
    public NewIncomeCreationExtrasSupplier( Lazy ownerLazy ) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = null;
        // An owner that is only a ViewModelStoreOwner has no default extras, so instanceof guards
        // the cast.
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
        }

        // Starting from null lets both missing cases, no interface and a null result, share the
        // one fallback below.
        CreationExtras extras = null;
        if(hasDefaultFactory != null) {
            extras = hasDefaultFactory.getDefaultViewModelCreationExtras();
        }

        // Also covers an owner whose default extras come back null.
        if(extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public final Lazy ownerLazy;
}
