/*
 * Holds a plan card's root with its name, description and price text views, all assigned once.
 * Callers fill them, since the binding does no formatting.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_plan: the plan included in the check-out dialog and the rows of the plan list.
 * kind is accepted but not kept.
 */
public final class PlanBinding {
   public final ConstraintLayout root;
   public final TextView description;
   public final TextView name;
   public final TextView price;

   public PlanBinding(ConstraintLayout root, TextView description, TextView name, TextView price, int kind) {
      this.root = root;
      this.description = description;
      this.name = name;
      this.price = price;
   }
}
