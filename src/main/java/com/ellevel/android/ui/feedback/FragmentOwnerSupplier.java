package com.ellevel.android.ui.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * invoke returns the fragment given to the constructor, the same object every call.
 */
public final class FragmentOwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentOwnerSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
