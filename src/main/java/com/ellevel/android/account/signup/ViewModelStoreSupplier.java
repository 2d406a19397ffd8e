package com.ellevel.android.account.signup;

import androidx.activity.result.c_2;

import ib.d;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Takes its value from the shared owner each time it is asked, not at construction.
 */
public final class ViewModelStoreSupplier extends Lambda implements a_2 {
   public final d owner;

   public ViewModelStoreSupplier(d owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object d() {
      return c_2.b(this.owner, "owner.viewModelStore");
   }
}
