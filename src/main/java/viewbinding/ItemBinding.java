/*
 * Holds a card root and eight text views in numbered slots, so two card layouts share one binding
 * type. Nothing here ties a slot to a meaning, so each adapter must read the slots in the same
 * order it passed them.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One binding for the dashboard's two cards, item_balance_sheet and item_business. text1 to text8
 * hold the views in the order each adapter passes them, so their meaning follows the adapter.
 */
public final class ItemBinding {
   public final ConstraintLayout rootView;
   public final TextView text1, text2, text3, text4, text5, text6, text7, text8;

   public ItemBinding(ConstraintLayout rootView, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8) {
      this.rootView = rootView;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
      this.text5 = text5;
      this.text6 = text6;
      this.text7 = text7;
      this.text8 = text8;
   }

   /**
    * The business card's form; kind is accepted but not kept.
    */
   public ItemBinding(ConstraintLayout rootView, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, int kind) {
      // Delegates to the eight-view constructor, so both forms yield identical objects.
      this(rootView, text1, text2, text3, text4, text5, text6, text7, text8);
   }
}
