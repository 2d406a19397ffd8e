package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStore;

import d1.f_2;

import kotlin.jvm.internal.Intrinsics;
import tb.k_2;

/**
 * Gives savedStateViewModel the view-model store of that back stack entry, so the model is not
 * tied to this fragment.
 */
public final class BackStackStoreSupplier extends k_2 implements sb.a_2 {
    public final ib.d lazy;

    public BackStackStoreSupplier(ib.h_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        f_2 entry = (f_2) lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        ViewModelStore store = entry.z();
        Intrinsics.checkNotNullExpressionValue(store, "backStackEntry.viewModelStore");
        return store;
    }
}
