/*
 * A Function0 that returns the fragment passed to its constructor. The fragment constructors use
 * it to produce the owner whose store holds their ViewModel.
 */
package com.ellevel.android.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
