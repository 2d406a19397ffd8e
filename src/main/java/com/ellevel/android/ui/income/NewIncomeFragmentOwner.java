/*
 * Wraps a fragment as a zero-argument function that hands back that same fragment every time.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, making it the ViewModelStoreOwner for IncomeViewModel.
 */
public final class NewIncomeFragmentOwner extends Lambda implements Function0 {

    public NewIncomeFragmentOwner( Fragment fragmentProvider ) {
        super(0);
        this.fragmentProvider =
                fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // Returns the fragment unchanged, so suppliers built on this one see whatever state the
        // fragment is in when they call it.
        return this.fragmentProvider;
    }

    public final Fragment fragmentProvider;
}
