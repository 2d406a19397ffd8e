/*
 * Holds either the check-out dialog's views or the business form's views, depending on which
 * constructor ran. The first takes a ConstraintLayout root with payment, plan and error views; the
 * second takes a ScrollView root with the form inputs. Each constructor assigns every final field
 * and nulls the other form's, so readers must know which screen built the instance. root is typed
 * View so that both root types fit.
 */
package viewbinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two generated bindings R8 merged into one class: fragment_dialog_check_out and
 * fragment_manage_business. nameLayout is the check-out's phone field in the first and the name's
 * input layout in the second; the fields the other layout lacks stay null.
 */
public final class BusinessBinding {
   public final View root;
   public final MaterialButton buy;
   public final View divider;
   public final ConstraintLayout errorLayout;
   public final TextView errorText;
   public final ProgressBar loading;
   public final ConstraintLayout paymentLayout;
   public final EditText phoneNumber;
   public final PlanBinding plan;
   public final TextView planTitle;
   public final TextView title;
   /**
    * Typed View rather than TextInputLayout because the check-out constructor stores the phone
    * EditText here.
    */
   public final View nameLayout;
   public final TextInputEditText nameInput;
   public final TextInputLayout categoryLayout;
   public final AutoCompleteTextView categoryInput;
   public final TextInputLayout locationLayout;
   public final AutoCompleteTextView locationInput;
   public final TextInputEditText phoneInput;
   public final TextView submit;

   /**
    * This is the check-out form; every business-form input stays null.
    */
   public BusinessBinding(ConstraintLayout root, MaterialButton buy, View divider, ConstraintLayout errorLayout, TextView errorText, ProgressBar loading, ConstraintLayout paymentLayout, EditText phoneNumber, PlanBinding plan, TextView planTitle, TextView title) {
      this.root = root;
      this.buy = buy;
      this.divider = divider;
      this.errorLayout = errorLayout;
      this.errorText = errorText;
      this.loading = loading;
      this.paymentLayout = paymentLayout;
      this.phoneNumber = phoneNumber;
      // This is the same EditText as phoneNumber, so on a check-out binding nameLayout returns the
      // phone field, not null.
      this.nameLayout = phoneNumber;
      this.plan = plan;
      this.planTitle = planTitle;
      this.title = title;
      // Final fields must be assigned in every constructor, hence these explicit nulls for the
      // business form's views.
      this.nameInput = null;
      this.categoryLayout = null;
      this.categoryInput = null;
      this.locationLayout = null;
      this.locationInput = null;
      this.phoneInput = null;
      this.submit = null;
   }

   /**
    * This is the business form; its inputs are set and every check-out view, including plan and
    * phoneNumber, is null.
    */
   public BusinessBinding(ScrollView root, TextInputLayout nameLayout, TextInputEditText nameInput, TextInputLayout categoryLayout, AutoCompleteTextView categoryInput, TextInputLayout locationLayout, AutoCompleteTextView locationInput, TextInputEditText phoneInput, TextView submit) {
      this.root = root;
      this.nameLayout = nameLayout;
      this.nameInput = nameInput;
      this.categoryLayout = categoryLayout;
      this.categoryInput = categoryInput;
      this.locationLayout = locationLayout;
      this.locationInput = locationInput;
      this.phoneInput = phoneInput;
      this.submit = submit;
      this.buy = null;
      this.divider = null;
      this.errorLayout = null;
      this.errorText = null;
      this.loading = null;
      this.paymentLayout = null;
      this.phoneNumber = null;
      this.plan = null;
      this.planTitle = null;
      this.title = null;
   }
}
