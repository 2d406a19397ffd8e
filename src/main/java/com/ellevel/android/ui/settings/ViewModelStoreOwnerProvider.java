/*
 * Adapts an OwnerFragmentProvider into a Function0 that returns the fragment typed as
 * ViewModelStoreOwner. The fragment constructors wrap it in a Lazy, so the owner is looked up only
 * once.
 */
package com.ellevel.android.ui.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider provider) {
        super(0);
        this.ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
