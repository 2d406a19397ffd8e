/*
 * Inflates the filter-by-date dialog layout and checks that its five required views exist. It
 * exposes the root, both date fields and the submit button through typed getters. The views are
 * stored in the parent's positional slots, so each getter casts its slot back to the concrete
 * type.
 */
package com.ellevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Views of dialog_filter_by_date, held the way SixViewBinding holds them: r and u are the two input
 * layouts, s the from-date field, t the submit button and w the to-date field.
 */
public final class DialogFilterByDateBinding extends SixViewBinding {

   public DialogFilterByDateBinding(ConstraintLayout root, TextInputLayout fromDateLayout, TextInputEditText fromDateEdt, Button submit, TextInputLayout toDateLayout, TextInputEditText toDateEdt) {
      // The argument order decides which slot each view lands in, and one view slot is passed
      // null.
      super(root, fromDateLayout, fromDateEdt, submit, toDateLayout, null, toDateEdt, 5);
   }

   public final ConstraintLayout getRoot() {
      // The cast holds because every instance receives a ConstraintLayout root, either from
      // inflate or through the constructor's typed parameter.
      return (ConstraintLayout) root;
   }

   public final TextInputEditText getFromDateEdt() {
      return (TextInputEditText) s;
   }

   public final TextInputEditText getToDateEdt() {
      return (TextInputEditText) w;
   }

   public final Button getSubmit() {
      return (Button) t;
   }

   /**
    * Inflates with no parent; the dialog that shows the root attaches it.
    */
   public static DialogFilterByDateBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_filter_by_date, null, false);
      // id is updated before each lookup, so the exception below names the first view found
      // missing.
      int id = R.id.from_date_edt;
      TextInputEditText fromDateEdt = ViewBindings.findChildViewById(view, id);
      if (fromDateEdt != null) {
         id = R.id.from_date_layout;
         TextInputLayout fromDateLayout = ViewBindings.findChildViewById(view, id);
         if (fromDateLayout != null) {
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(view, id);
            if (submit != null) {
               id = R.id.to_date_edt;
               TextInputEditText toDateEdt = ViewBindings.findChildViewById(view, id);
               if (toDateEdt != null) {
                  id = R.id.to_date_layout;
                  TextInputLayout toDateLayout = ViewBindings.findChildViewById(view, id);
                  if (toDateLayout != null) {
                     return new DialogFilterByDateBinding((ConstraintLayout) view, fromDateLayout, fromDateEdt, submit, toDateLayout, toDateEdt);
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName turns the id into its full name,
      // such as com.ellevel.android:id/submit.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
