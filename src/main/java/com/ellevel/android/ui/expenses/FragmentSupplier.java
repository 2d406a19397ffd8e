/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call, so it
 * can seed lazy owner lookups.
 */
package com.ellevel.android.ui.expenses;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object invoke() {
      return this.fragment;
   }
}
