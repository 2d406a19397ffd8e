/*
 * Returns the ViewModelStore of an owner held in a Lazy, resolving the owner only when invoke
 * first runs and reusing it afterwards.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public final Object invoke() {
      return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
   }

   public ViewModelStoreSupplier(Lazy lazy) {
      super(0);
      this.ownerLazy = lazy;
   }
}
