package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStore;

import d1.f_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives savedStateViewModel the view-model store of that back stack entry, so the model is not
 * tied to this fragment.
 */
public final class BackStackStoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public BackStackStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        f_2 entry = (f_2) lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
        ViewModelStore store = entry.z();
        Intrinsics.checkNotNullExpressionValue(store, "backStackEntry.viewModelStore");
        return store;
    }
}
