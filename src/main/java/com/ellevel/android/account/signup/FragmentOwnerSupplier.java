/*
 * Zero-argument function that returns the fragment it was built with, so the fragment itself acts
 * as the store owner that lazy view model lookup resolves.
 */
package com.ellevel.android.account.signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentOwnerSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
