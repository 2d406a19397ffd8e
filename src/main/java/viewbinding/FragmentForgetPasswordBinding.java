/*
 * Adds no fields or behaviour: the constructor passes its nine views straight to
 * databinding.ForgetPasswordBinding in the same order, so everything the screen reads lives in
 * that superclass.
 */
package viewbinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** fragment_forget_password's binding under the name the fragment and its result observer use. */
public final class FragmentForgetPasswordBinding extends databinding.ForgetPasswordBinding {
   public FragmentForgetPasswordBinding(ScrollView root, ImageView back, ConstraintLayout customBack, ProgressBar loading, TextView title, TextView phoneError, PhonePickerBinding phonePicker, Button submit, RelativeLayout submitLayout) {
      // Forwarding is positional, so the two TextViews, title and phoneError, must not trade
      // places.
      super(root, back, customBack, loading, title, phoneError, phonePicker, submit, submitLayout);
   }
}
