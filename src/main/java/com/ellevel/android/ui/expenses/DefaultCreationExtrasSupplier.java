package com.ellevel.android.ui.expenses;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import d5.g_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public DefaultCreationExtrasSupplier(Lazy lazy) {
      super(0);
      this.ownerLazy = lazy;
   }

   /**
    * Uses the value of the owner's q() when the owner implements
    * HasDefaultViewModelProviderFactory. An owner without that interface, or a null result, falls
    * back to a1.a_2.a_3.b instead.
    */
   public final Object invoke() {
      ViewModelStoreOwner owner = g_2.c(this.ownerLazy);
      HasDefaultViewModelProviderFactory hasDefaultCreationExtras;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasDefaultCreationExtras = (HasDefaultViewModelProviderFactory)owner;
      } else {
         hasDefaultCreationExtras = null;
      }

      androidx.lifecycle.viewmodel.CreationExtras extras = null;
      if (hasDefaultCreationExtras != null) {
         extras = hasDefaultCreationExtras.getDefaultViewModelCreationExtras();
      }

      if (extras == null) {
         extras = a1.a_2.a_3.b;
      }

      return extras;
   }
}
