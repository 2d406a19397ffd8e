package com.ellevel.android.ui.deposit;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the lazily resolved owner
 */
public final class ViewModelStoreSupplier
    extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy lazy;

    public ViewModelStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Going through the lazy defers resolving the owner until the view model is first
        // requested.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }

}
