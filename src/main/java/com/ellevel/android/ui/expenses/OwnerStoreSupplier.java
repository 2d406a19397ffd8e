package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStoreOwner;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements a_2 {
   public final a_2 supplier;

   public OwnerStoreSupplier(FragmentSupplier fragmentSupplier) {
      super(0);
      this.supplier = fragmentSupplier;
   }

   /**
    * The cast requires the supplied object to be a ViewModelStoreOwner; otherwise d() throws
    * ClassCastException.
    */
   public final Object d() {
      return (ViewModelStoreOwner)this.supplier.d();
   }
}
