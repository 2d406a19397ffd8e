/*
 * Adds nothing to NewPasswordBinding: its constructor forwards all ten views in the same order.
 * The password fields end up in AddUserBinding, and back and submit in NewPasswordBinding.
 */
package viewbinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** fragment_new_password's binding under the name the fragment uses. */
public final class FragmentNewPasswordBinding extends NewPasswordBinding {
   public FragmentNewPasswordBinding(ScrollView root, ImageView back, TextInputEditText confirmPassword, TextInputLayout confirmPasswordLayout, ConstraintLayout customBack, TextView title, TextInputEditText password, TextInputLayout passwordLayout, Button submit, RelativeLayout submitLayout) {
      // Forwarding is positional, so swapping password and confirmPassword here would compile and
      // silently swap which field is read as which.
      super(root, back, confirmPassword, confirmPasswordLayout, customBack, title, password, passwordLayout, submit, submitLayout);
   }
}
