/*
 * Returns the fragment it was constructed with on every call; NewDepositFragment uses it as the
 * source of the owner behind its deposit view model.
 */
package com.ellevel.android.ui.deposit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
