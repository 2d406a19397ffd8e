/*
 * Supplies the factory used to create the sign-up view model. It resolves the shared lazy store
 * owner and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise it uses the
 * fragment's own default factory.
 */
package com.ellevel.android.account.signup;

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
   public final Lazy owner;

   public DefaultFactorySupplier(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Reading the lazy value resolves the owner on the first call, and later calls reuse that
      // same instance.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      // Fall back to the fragment's factory when the owner has none
      ViewModelProvider.Factory factory;
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }
      // If both sources yield null, this throws an exception naming the expression, so callers
      // always get a non-null factory.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

      return factory;
   }
}
