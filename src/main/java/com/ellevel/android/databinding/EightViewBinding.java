/*
 * Holds a root view and eight further views as public final fields, set once by the constructor
 * and never changed afterwards; callers read whichever fields their layout filled.
 */
package com.ellevel.android.databinding;

import android.view.View;

/**
 * The app's generated view bindings that R8 merged into one class: a root and eight views. r to y
 * hold the layout's views in the order each constructor passes them: fragment_profile (change
 * phone, name, name hint, name layout, phone, phone hint, phone layout, submit) and
 * dialog_new_category (see DialogNewCategoryBinding).
 */
public class EightViewBinding {
   public final View root;
   public final View r;
   public final View s;
   public final View t;
   public final View u;
   public final View v;
   public final View w;
   public final View x;
   public final View y;

   /**
    * Each argument is stored exactly as given, with no null check, so a null passed in stays null
    * in its field.
    */
   public EightViewBinding(View root, View r, View s, View t, View u, View v, View w, View x, View y) {
      this.root = root;
      this.r = r;
      this.s = s;
      this.t = t;
      this.u = u;
      this.v = v;
      this.w = w;
      this.x = x;
      this.y = y;
   }
}
