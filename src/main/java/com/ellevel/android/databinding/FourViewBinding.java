/*
 * Holds a root view plus four slots typed as Object, and builds them for two layouts by finding
 * child views by id. Both factories check each required id in turn and keep the last id tried in a
 * local variable. If a lookup returns null, the thrown NullPointerException names the resource
 * that was missing. Callers cast the slots back to the widget types each factory stored.
 */
package com.ellevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * The app's generated view bindings that R8 merged into one class: a root and four views. s, t, u
 * and v hold the layout's views in the order each constructor call passes them: activity_main
 * (kind 4), fragment_category (5), fragment_search (6), item_deposit (7, from inflateDepositItem),
 * layout_loan_summary (8, from bindLoanSummary), item_transaction (9) and item_user (10).
 */
public final class FourViewBinding {
   public final View root;
   public final Object s;
   public final Object t;
   public final Object u;
   public final Object v;

   /**
    * kind is accepted but not stored; users cast each field to what their layout holds.
    */
   public FourViewBinding(View root, Object s, Object t, Object u, Object v, int kind) {
      this.root = root;
      this.s = s;
      this.t = t;
      this.u = u;
      this.v = v;
   }

   /**
    * Casts the root to ConstraintLayout without a check, so a binding whose root is another View
    * type throws ClassCastException here.
    */
   public final ConstraintLayout getRoot() {
      return (ConstraintLayout) this.root;
   }

   /**
    * Binds the included layout_loan_summary: s is its label, t the dollar total and u the
    * shilling total.
    */
   public static FourViewBinding bindLoanSummary(View view) {
      // id is reassigned before each lookup, so on the first null the nested checks fall through
      // to the throw with that id; for example, a missing loan_lbl reports loan_lbl, not
      // dollar_tv.
      int id = R.id.dollar_tv;
      TextView dollar = ViewBindings.findChildViewById(view, id);
      if (dollar != null) {
         id = R.id.loan_lbl;
         TextView label = ViewBindings.findChildViewById(view, id);
         if (label != null) {
            id = R.id.shilling_tv;
            TextView shilling = ViewBindings.findChildViewById(view, id);
            if (shilling != null) {
               // v is left null because this layout binds only three views.
               return new FourViewBinding(view, label, dollar, shilling, null, 8);
            }
         }
      }
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Inflates one item_deposit row into parent without attaching it: s is the amount, t the date,
    * u the icon and v the name.
    */
   public static FourViewBinding inflateDepositItem(LayoutInflater inflater, ViewGroup parent) {
      // Passing false attaches nothing to parent; parent only supplies layout params, and whoever
      // calls this adds the view later.
      View view = inflater.inflate(R.layout.item_deposit, parent, false);
      int id = R.id.amount_tv;
      TextView amount = ViewBindings.findChildViewById(view, id);
      if (amount != null) {
         id = R.id.date_tv;
         TextView date = ViewBindings.findChildViewById(view, id);
         if (date != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
               id = R.id.name;
               TextView name = ViewBindings.findChildViewById(view, id);
               if (name != null) {
                  return new FourViewBinding(view, amount, date, icon, name, 7);
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
