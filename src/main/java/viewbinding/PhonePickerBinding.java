/*
 * Binds the phone picker include. bind checks that its three required children exist, then builds
 * the binding from the root and the phone EditText; otherwise it fails naming the first missing
 * id.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Views of the included layout_phone_picker. phone, phoneEdit and phoneText are the one phone
 * field under the names its screens use; container is the root.
 */
public final class PhonePickerBinding {
   public final ConstraintLayout container;
   public final EditText phone, phoneEdit, phoneText;

   public PhonePickerBinding(ConstraintLayout container, EditText phone) {
      this.container = container;
      // This is a chained assignment, so setting text through any of the three names changes the
      // same field.
      this.phone = this.phoneEdit = this.phoneText = phone;
   }

   public final ConstraintLayout getRoot() {
      return this.container;
   }

   public static PhonePickerBinding bind(View view) {
      // id always holds the view being checked, so the exception names the first child that was
      // missing.
      int id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(view, id);
      if (phone != null) {
         id = R.id.phone_error_edt;
         // The error text and its layout must exist, but they are not kept.
         if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.phone_layout_edt;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
               // The root must be a ConstraintLayout or this cast throws.
               return new PhonePickerBinding((ConstraintLayout) view, phone);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
