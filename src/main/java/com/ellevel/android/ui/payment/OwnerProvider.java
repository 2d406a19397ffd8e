/*
 * Callback that invokes an owner producer and casts the result to ViewModelStoreOwner. The
 * Fragment constructor first wraps the fragment in a FragmentProvider, so both constructors give a
 * callback that returns a fragment.
 */
package com.ellevel.android.ui.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProvider(FragmentProvider function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    public OwnerProvider(Fragment fragment) {
        this(new FragmentProvider(fragment));
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

}
