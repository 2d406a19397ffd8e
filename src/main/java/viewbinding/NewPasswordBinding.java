/*
 * Stores back and submit itself and sends the password fields and their layouts to
 * AddUserBinding's protected constructor, which leaves every add-user view null. Only those six
 * views are kept.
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

/**
 * Views of fragment_new_password: the back and submit buttons here, the password fields as
 * AddUserBinding holds them for the submit click.
 */
public class NewPasswordBinding extends AddUserBinding {
   public final ImageView back;
   public final Button submit;

   public NewPasswordBinding(ScrollView root, ImageView back, TextInputEditText confirmPassword, TextInputLayout confirmPasswordLayout, ConstraintLayout customBack, TextView title, TextInputEditText password, TextInputLayout passwordLayout, Button submit, RelativeLayout submitLayout) {
      // The protected constructor takes each input before its layout, password first, rather than
      // this constructor's alphabetical order.
      super(password, passwordLayout, confirmPassword, confirmPasswordLayout);
      this.back = back;
      this.submit = submit;
   }
}
