/*
 * Holds a root view and six Object slots. They are filled either with a layout's views or, through
 * the second constructor, with a single value built from the application context.
 */
package com.ellevel.android.databinding;

import android.view.View;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The app's generated view bindings that R8 merged into one class: a root and six views. r to w
 * hold the layout's views in the order each constructor call passes them:
 * fragment_deposit_by_person (kind 3), fragment_select_language (4) and dialog_filter_by_date (5,
 * see DialogFilterByDateBinding). R8 also merged in the Play in-app update component, built from
 * the application context module: w is then its AppUpdateManager provider.
 */
public class SixViewBinding {
   public final View root;
   public final Object r;
   public final Object s;
   public final Object t;
   public final Object u;
   public final Object v;
   public final Object w;

   /**
    * kind is accepted but not stored; users cast each field to what their layout holds.
    */
   public SixViewBinding(View root, Object r, Object s, Object t, Object u, Object v, Object w, int kind) {
      this.root = root;
      this.r = r;
      this.s = s;
      this.t = t;
      this.u = u;
      this.v = v;
      this.w = w;
   }

   /**
    * This leaves the root and r to v null and puts into w an object built from
    * module.applicationContext, so code using this instance should read only w.
    */
   public SixViewBinding(ApplicationContextModule module) {
      this(null, null, null, null, null, null, new a5.c_2(module.applicationContext), 0);
   }
}
