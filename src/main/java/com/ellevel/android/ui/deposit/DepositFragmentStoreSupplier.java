/*
 * Returns the view model store of the owner held in the shared Lazy, resolving that owner on the
 * first call. For DepositFragment, this is the fragment's own store.
 */
package com.ellevel.android.ui.deposit;

import kotlin.jvm.internal.Lambda;

public final class DepositFragmentStoreSupplier
        extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy lazy;

    public DepositFragmentStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
