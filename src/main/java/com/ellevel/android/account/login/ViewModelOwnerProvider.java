/*
 * Returns what the wrapped provider returns, cast to ViewModelStoreOwner; in LoginFragment this
 * resolves the owner to the fragment itself.
 */
package com.ellevel.android.account.login;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the view model store owner from the fragment provider.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
