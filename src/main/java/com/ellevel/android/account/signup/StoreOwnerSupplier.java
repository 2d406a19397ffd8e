package com.ellevel.android.account.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Casts the wrapped supplier's result to ViewModelStoreOwner. Anything else fails here with
 * ClassCastException.
 */
public final class StoreOwnerSupplier extends Lambda implements a_2 {
   public final a_2 ownerSupplier;

   public StoreOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
      super(0);
      this.ownerSupplier = ownerSupplier;
   }

   @Override
   public final Object d() {
      return (ViewModelStoreOwner)this.ownerSupplier.d();
   }
}
