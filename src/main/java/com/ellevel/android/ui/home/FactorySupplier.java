package com.ellevel.android.ui.home;

import androidx.fragment.app.o_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.z0_2;

import d5.g_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {

    public final o_2 fragment;

    public final Lazy lazy;

    public FactorySupplier(final o_2 fragment, final Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        c1_2 owner = g_2.c(lazy);
        q_2 hasDefaultViewModelProviderFactory = owner instanceof q_2 ? (q_2) owner : null;

        // Falls back to the fragment's own factory when the owner provides none.
        androidx.lifecycle.ViewModelProvider.Factory factory;
        // The owner's factory is used when present; a non-q_2 owner or a null p() result falls
        // back to the fragment's p(). The assignment only runs after the null check passes.
        if (null == hasDefaultViewModelProviderFactory || null == (factory = hasDefaultViewModelProviderFactory.p())) {
            factory = fragment.p();
        }
        return factory;
    }
}
