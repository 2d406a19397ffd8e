/*
 * Inflates the new-category dialog layout and requires all seven of its views. It exposes the
 * root, the name field, the type chip group, both type chips and the submit button through typed
 * getters. The views sit in the parent's positional slots in constructor order, so each getter
 * casts its slot back. The type error view and the name layout are held but have no getter here.
 */
package com.ellevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Views of dialog_new_category, held the way EightViewBinding holds them: r is the name field, s
 * the type chip group, t the type error, u and v the expense and income chips, w the name layout
 * and x the submit button; y stays empty.
 */
public final class DialogNewCategoryBinding extends EightViewBinding {

   public DialogNewCategoryBinding(ConstraintLayout root, TextInputEditText categoryName, ChipGroup categoryTypeChipGroup, TextView categoryTypeError, Chip chipExpenses, Chip chipIncome, TextInputLayout categoryNameLayout, Button submit) {
      // Each argument fills the parent slot at its position, and the final slot receives null.
      super(root, categoryName, categoryTypeChipGroup, categoryTypeError, chipExpenses, chipIncome, categoryNameLayout, submit, null);
   }

   public final ConstraintLayout getRoot() {
      // The cast holds because every instance is built with a ConstraintLayout root.
      return (ConstraintLayout) root;
   }

   public final TextInputEditText getCategoryName() {
      return (TextInputEditText) r;
   }

   public final ChipGroup getCategoryTypeChipGroup() {
      return (ChipGroup) s;
   }

   public final Chip getChipExpenses() {
      // These getters depend on the constructor order: passing chipIncome before chipExpenses
      // would make each getter return the other chip.
      return (Chip) u;
   }

   public final Chip getChipIncome() {
      return (Chip) v;
   }

   public final Button getSubmit() {
      return (Button) x;
   }

   /**
    * Inflates with no parent; the dialog that shows the root attaches it.
    */
   public static DialogNewCategoryBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_new_category, null, false);
      // The lookups run in a different order from the constructor's arguments. id always holds the
      // view being looked up, so the error names the first one that is missing.
      int id = R.id.category_name;
      TextInputEditText categoryName = ViewBindings.findChildViewById(view, id);
      if (categoryName != null) {
         id = R.id.category_name_layout;
         TextInputLayout categoryNameLayout = ViewBindings.findChildViewById(view, id);
         if (categoryNameLayout != null) {
            id = R.id.category_type_chip_group;
            ChipGroup categoryTypeChipGroup = ViewBindings.findChildViewById(view, id);
            if (categoryTypeChipGroup != null) {
               id = R.id.category_type_error;
               TextView categoryTypeError = ViewBindings.findChildViewById(view, id);
               if (categoryTypeError != null) {
                  id = R.id.chip_expenses;
                  Chip chipExpenses = ViewBindings.findChildViewById(view, id);
                  if (chipExpenses != null) {
                     id = R.id.chip_income;
                     Chip chipIncome = ViewBindings.findChildViewById(view, id);
                     if (chipIncome != null) {
                        id = R.id.submit;
                        Button submit = ViewBindings.findChildViewById(view, id);
                        if (submit != null) {
                           // All seven views were found, so the inflated view is taken as a
                           // ConstraintLayout root and the binding is built.
                           return new DialogNewCategoryBinding((ConstraintLayout) view, categoryName, categoryTypeChipGroup, categoryTypeError, chipExpenses, chipIncome, categoryNameLayout, submit);
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, a layout without chip_income throws here with that id's full resource name,
      // after the five lookups before it succeeded.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
