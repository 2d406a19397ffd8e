package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Lazy backStackEntryLazy;
   public final Fragment fragment;

   public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
      super(0);
      this.fragment = fragment;
      this.backStackEntryLazy = lazy;
   }

   /**
    * Pairs the host activity from requireActivity() with the entry that also supplies the store. This keeps the
    * factory and the store tied to one entry.
    */
   public final Object invoke() {
      FragmentActivity activity = this.fragment.requireActivity();
      NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
      return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(activity, backStackEntry.getDefaultViewModelProviderFactory());
   }
}
