/*
 * Returns the wrapped fragment on every call, giving the owner-resolving chain its starting point.
 * It keeps no other state.
 */
package com.ellevel.android.ui.income;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the fragment itself as the view model owner. */
public final class FragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
