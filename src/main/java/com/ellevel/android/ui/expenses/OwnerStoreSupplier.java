package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
   public final Function0 supplier;

   public OwnerStoreSupplier(FragmentSupplier fragmentSupplier) {
      super(0);
      this.supplier = fragmentSupplier;
   }

   /**
    * The cast requires the supplied object to be a ViewModelStoreOwner; otherwise invoke() throws
    * ClassCastException.
    */
   public final Object invoke() {
      return (ViewModelStoreOwner)this.supplier.invoke();
   }
}
