package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import sb.a_2;

import tb.k_2;

/**
 * Each d() call looks up R.id.mobile_navigation again through the fragment; nothing is cached
 * here.
 */
public final class BackStackEntrySupplier extends k_2 implements a_2 {
   public final Fragment fragment;

   public BackStackEntrySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object d() {
      return e3.a_2.r(fragment).f(R.id.mobile_navigation);
   }
}
