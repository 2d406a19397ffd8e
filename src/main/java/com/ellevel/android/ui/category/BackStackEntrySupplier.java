package com.ellevel.android.ui.category;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import e3.a_2;

import tb.k_2;

/**
 * Supplies the back stack entry that scopes savedStateViewModel, found by R.id.mobile_navigation.
 */
public final class BackStackEntrySupplier extends k_2 implements sb.a_2 {
    public final Fragment fragment;

    public BackStackEntrySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return a_2.r(fragment).f(R.id.mobile_navigation);
    }
}
