/*
 * Callback that returns the fragment it was built with, used through OwnerProvider so that
 * CheckOutDialogFragment serves as the owner producer for its PaymentViewModel.
 */
package com.ellevel.android.ui.payment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }

}
