/*
 * Callback that invokes the owner producer and casts the result to ViewModelStoreOwner.
 * NotificationFragment wraps it in the lazy that the store, extras and factory providers share.
 */
package com.ellevel.android.ui.notifications;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProvider(FragmentProvider function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

}
