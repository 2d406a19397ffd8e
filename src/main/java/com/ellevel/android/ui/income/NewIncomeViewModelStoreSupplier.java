package com.ellevel.android.ui.income;

import androidx.activity.result.c_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Store producer for IncomeViewModel, reading from the owner held in ownerLazy.
 */
public final class NewIncomeViewModelStoreSupplier extends Lambda implements Function0 {
    public NewIncomeViewModelStoreSupplier( Lazy ownerLazy ) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return c_2.b(this.ownerLazy, "owner.viewModelStore");
    }

    public final Lazy ownerLazy;
}
