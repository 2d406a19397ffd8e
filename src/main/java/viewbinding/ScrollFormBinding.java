/*
 * Holds a scrolling form's title, subtitle, amount input, label, description, custom field and
 * submit button, passing the submit button to the LoginBinding base. Each of titleText,
 * subtitleText, descriptionText, customField and submitButton is also stored under a second name.
 * Both names point to the same view object.
 */
package viewbinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding extends LoginBinding {
   /**
    * Typed as TextView though it receives a TextInputEditText, so callers see only TextView
    * methods.
    */
   public final TextView amountInput;
   /**
    * Holds the PhonePickerBinding passed in, typed as Object, so callers must cast it back.
    */
   public final Object customField;
   public final TextView descriptionText;
   public final TextView labelText;
   public final TextView submitButton;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * titleText, subtitleText, descriptionText, customField and submitButton under the names the
    * login screen uses.
    */
   public final TextView createAccount, forgetPassword, phoneError, submit;
   public final Object phonePicker;


   public ScrollFormBinding(ScrollView scrollView, ImageView imageView, TextView textView, TextView titleText, TextView subtitleText, ProgressBar progressBar, TextInputEditText amountInput, TextView labelText, TextInputLayout inputLayout, TextView descriptionText, PhonePickerBinding customField, Button submitButton, RelativeLayout progressDialogHolder, ConstraintLayout baseLayout) {
      super(submitButton);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountInput = amountInput;
      this.labelText = labelText;
      this.descriptionText = descriptionText;
      this.customField = customField;
      this.submitButton = submitButton;
      this.createAccount = titleText;
      this.forgetPassword = subtitleText;
      this.phoneError = descriptionText;
      this.phonePicker = customField;
      this.submit = submitButton;
   }
}
