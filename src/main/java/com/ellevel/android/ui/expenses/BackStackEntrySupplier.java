/*
 * Resolves the mobile_navigation back stack entry through the fragment's NavController so that
 * callers can scope state to the whole graph.
 */
package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each invoke() call looks up R.id.mobile_navigation again through the fragment; nothing is cached
 * here.
 */
public final class BackStackEntrySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public BackStackEntrySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * If the graph is not on the back stack, getBackStackEntry throws IllegalArgumentException.
    */
   public final Object invoke() {
      return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.mobile_navigation);
   }
}
