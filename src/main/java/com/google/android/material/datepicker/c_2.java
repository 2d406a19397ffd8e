/*
 * Binds a view to SevenViewBinding by forwarding to bindError and returning its result unchanged.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.ellevel.android.databinding.SevenViewBinding;

/**
 * The name PaymentFragment still binds its layout_error include by: hands on to
 * SevenViewBinding.bindError.
 */
public final class c_2 {
   public static SevenViewBinding a(View view) {
      return SevenViewBinding.bindError(view);
   }
}
