/*
 * Supplies the ViewModelStore of a navigation back-stack entry when invoked. It reads the entry
 * through a Lazy that it shares with the factory supplier, so both use the same entry and the
 * entry is looked up only on the first call.
 */
package com.ellevel.android.ui.expenses;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackEntryStoreSupplier extends Lambda implements Function0 {
   public final Lazy backStackEntryLazy;

   public BackStackEntryStoreSupplier(Lazy lazy) {
      super(0);
      this.backStackEntryLazy = lazy;
   }

   public final Object invoke() {
      // The Lazy is read here and not in the constructor, so the entry is only looked up once a
      // view model is actually requested.
      NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
      ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
      return viewModelStore;
   }
}
