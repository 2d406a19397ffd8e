/*
 * Resolves the shared lazy owner and returns its ViewModelStore, where the lazily created view
 * model is kept and found again on later accesses.
 */
package com.ellevel.android.account.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
