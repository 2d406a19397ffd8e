/*
 * Adapts a NewIncomeFragmentOwner into a function that yields a ViewModelStoreOwner.
 */
package com.ellevel.android.ui.income;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Casts the fragment to ViewModelStoreOwner. Fragment implements that interface, so the cast
 * always holds.
 */
public final class NewIncomeStoreOwnerSupplier extends Lambda implements Function0 {
    public NewIncomeStoreOwnerSupplier( NewIncomeFragmentOwner fragmentProvider ) {
        super(0);
        this.fragmentProvider =
                fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // Calls the wrapped supplier again on every invoke and casts the result; nothing is stored
        // between calls.
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }

    public final Function0 fragmentProvider;
}
