/*
 * Returns the ViewModelStore of the owner held by the lazy. That store decides where the
 * fragment-scoped view model is kept and how long it lives.
 */
package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public ViewModelStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
