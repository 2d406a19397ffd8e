package com.ellevel.android.ui.feedback;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.q_2;

import d5.g_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public CreationExtrasSupplier(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        c1_2 owner = g_2.c(lazy);
        // An owner that is not a q_2 supplies no extras of its own.
        q_2 hasDefaultViewModelProviderFactory = owner instanceof q_2 ? (q_2) owner : null;

        if (null != hasDefaultViewModelProviderFactory) {
            creationExtras = hasDefaultViewModelProviderFactory.q();
        }
        // Never returns null: a1.a_2.a_3.b is used when the owner has no extras or q returned
        // null.
        return null == creationExtras ? a1.a_2.a_3.b : creationExtras;
    }
}
