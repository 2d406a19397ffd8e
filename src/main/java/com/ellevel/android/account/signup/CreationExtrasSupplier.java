package com.ellevel.android.account.signup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Never returns null. The owner's default creation extras are used when it offers a default
 * factory. Otherwise, or when those extras are null, the fallback CreationExtras.Empty.INSTANCE is returned.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public CreationExtrasSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      androidx.lifecycle.viewmodel.CreationExtras extras;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      if (extras == null) {
         extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
