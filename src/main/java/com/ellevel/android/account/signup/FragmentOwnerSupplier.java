package com.ellevel.android.account.signup;

import androidx.fragment.app.Fragment;

import sb.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Hands back the fragment it was built with, which becomes the view model store owner.
 */
public final class FragmentOwnerSupplier extends Lambda implements a_2 {
   public final Fragment fragment;

   public FragmentOwnerSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
