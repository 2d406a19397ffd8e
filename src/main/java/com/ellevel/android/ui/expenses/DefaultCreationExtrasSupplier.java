/*
 * Supplies the CreationExtras used when a view model is created, taken from an owner that is
 * resolved lazily. In NewExpenseFragment the same owner Lazy is also given to the store supplier
 * and the factory supplier, so all three read one owner, the fragment itself.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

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
    * Uses the value of the owner's getDefaultViewModelCreationExtras() when the owner implements
    * HasDefaultViewModelProviderFactory. An owner without that interface, or a null result, falls
    * back to CreationExtras.Empty.INSTANCE instead.
    */
   public final Object invoke() {
      // This getValue resolves the shared owner on first use, and later calls from any of the
      // three suppliers reuse it.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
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

      // Both ways of reaching null end here, so the value returned is never null.
      if (extras == null) {
         extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
