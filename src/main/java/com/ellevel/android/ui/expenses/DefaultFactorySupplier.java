package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public DefaultFactorySupplier(Fragment fragment, Lazy lazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = lazy;
   }

   /**
    * Takes the owner's getDefaultViewModelProviderFactory() first and falls back to the fragment's own getDefaultViewModelProviderFactory(). The fallback applies
    * when the owner lacks HasDefaultViewModelProviderFactory or returns null. In
    * NewExpenseFragment the owner chain starts from the same fragment passed in here.
    */
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory hasDefaultKMutablePropertySupplier;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         hasDefaultKMutablePropertySupplier = (HasDefaultViewModelProviderFactory)owner;
      } else {
         hasDefaultKMutablePropertySupplier = null;
      }

      ViewModelProvider.Factory factory;
      if (hasDefaultKMutablePropertySupplier != null) {
         factory = hasDefaultKMutablePropertySupplier.getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
