/*
 * Holds a root view and seven Object slots, with one factory that binds the error layout by
 * finding its three required children. The lookups go through NavigationUtils.findChildViewById
 * and stop at the first missing id, which the thrown exception names.
 */
package com.ellevel.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellevel.android.R;

import navigation.NavigationUtils;

/**
 * The app's generated view bindings that R8 merged into one class: a root and seven views. b to h
 * hold the layout's views in the order each constructor call passes them: layout_error (kind 0,
 * from bindError: b general, c network, h the retry button), fragment_reports_by_person (1) and
 * fragment_reset_user_password (2).
 */
public final class SevenViewBinding {
   public final View root;
   public final Object b;
   public final Object c;
   public final Object d;
   public final Object e;
   public final Object f;
   public final Object g;
   public final Object h;

   /**
    * kind is accepted but not stored; users cast each field to what their layout holds.
    */
   public SevenViewBinding(View root, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
      this.root = root;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
   }

   /**
    * Binds the included layout_error.
    */
   public static SevenViewBinding bindError(View view) {
      // Ids are checked in the order general, network, retry_button, and id always holds the one
      // just tried, so the message names the first view that is absent.
      int id = R.id.general;
      TextView general = NavigationUtils.findChildViewById(view, id);
      if (general != null) {
         id = R.id.network;
         TextView network = NavigationUtils.findChildViewById(view, id);
         if (network != null) {
            id = R.id.retry_button;
            Button retry = NavigationUtils.findChildViewById(view, id);
            if (retry != null) {
               // d to g stay null because the error layout fills only three slots, and the
               // trailing 0 is not stored.
               return new SevenViewBinding(view, general, network, null, null, null, null, retry, 0);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
