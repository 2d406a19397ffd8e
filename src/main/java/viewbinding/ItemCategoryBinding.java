/*
 * Holds one category row's root and three text views, assigned once. The icon slot is a TextView,
 * so it shows text rather than an image.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a category row: the initial, the name and the type.
 */
public final class ItemCategoryBinding {
   public final ConstraintLayout root;
   public final TextView categoryIcon;
   public final TextView categoryName;
   public final TextView categoryType;

   public ItemCategoryBinding(ConstraintLayout root, TextView categoryIcon, TextView categoryName, TextView categoryType, int kind) {
      this.root = root;
      this.categoryIcon = categoryIcon;
      this.categoryName = categoryName;
      this.categoryType = categoryType;
   }
}
