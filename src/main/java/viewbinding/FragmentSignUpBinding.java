/*
 * Holds the sign-up screen's views, storing several constructor arguments under the field names
 * the submit click reads, and adds setPhoneError for the phone picker. The phone field has no
 * TextInputLayout of its own, so its error is shown in the separate phoneError text and by
 * swapping the picker root's background. All fields are final and set once.
 */
package viewbinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellevel.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_sign_up. name is the username field and businessNameLayout / businessTypeLayout
 * are person_layout / type_layout, under the names the submit click uses.
 */
public final class FragmentSignUpBinding {
   public final ScrollView root;
   public final ImageView back;
   public final TextInputEditText businessName, name, password;
   public final AutoCompleteTextView businessType, location;
   public final TextInputLayout nameLayout, passwordLayout, businessNameLayout, businessTypeLayout;
   public final TextView phoneError, signUpPrivacy;
   public final PhonePickerBinding phonePicker;
   public final Button submit;

   /**
    * Parameters run alphabetically by id name rather than in field order, so personLayout,
    * typeLayout and username arrive far from the fields they fill.
    */
   public FragmentSignUpBinding(ScrollView root, ImageView back, TextInputEditText businessName, AutoCompleteTextView businessType, AutoCompleteTextView location, TextInputLayout nameLayout, TextInputEditText password, TextInputLayout passwordLayout, TextInputLayout personLayout, TextView phoneError, PhonePickerBinding phonePicker, TextView signUpPrivacy, Button submit, TextInputLayout typeLayout, TextInputEditText username) {
      this.root = root;
      this.back = back;
      this.businessName = businessName;
      this.businessType = businessType;
      this.location = location;
      this.nameLayout = nameLayout;
      this.password = password;
      this.passwordLayout = passwordLayout;
      this.businessNameLayout = personLayout;
      this.phoneError = phoneError;
      this.phonePicker = phonePicker;
      this.signUpPrivacy = signUpPrivacy;
      this.submit = submit;
      this.businessTypeLayout = typeLayout;
      this.name = username;
   }

   /**
    * Shows the phone error under the picker and outlines the picker in the error colour, or clears
    * both.
    */
   public final void setPhoneError(boolean isError, String error) {
      // error is read only when isError is true. setPhoneError(false, msg) sets null text and
      // empties the view whatever msg holds.
      this.phoneError.setText(isError ? error : null);
      // The outline lives on the picker's ConstraintLayout root; line_bg is the normal background
      // restored when clearing.
      this.phonePicker.getRoot().setBackgroundResource(isError ? R.drawable.bg_edittext_error : R.drawable.line_bg);
   }
}
