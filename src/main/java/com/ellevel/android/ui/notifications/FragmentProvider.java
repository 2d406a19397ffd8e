/*
 * Zero-argument callback that returns the fragment it was built with, so that NotificationFragment
 * becomes the owner of its own view model through OwnerProvider.
 */
package com.ellevel.android.ui.notifications;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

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
