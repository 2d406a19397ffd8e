/*
 * Holds the forgot-password views that a fragment uses. The constructor takes every view of the
 * layout in one call but keeps only root, back, phoneError, phonePicker and submit. As a result,
 * customBack, loading, title and submitLayout cannot be reached through it.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.PhonePickerBinding;

/** Views of fragment_forget_password; the fragment holds them as FragmentForgetPasswordBinding. */
public class ForgetPasswordBinding {
   public final ScrollView root;
   public final ImageView back;
   public final TextView phoneError;
   public final PhonePickerBinding phonePicker;
   public final Button submit;

   public ForgetPasswordBinding(ScrollView root, ImageView back, ConstraintLayout customBack, ProgressBar loading, TextView title, TextView phoneError, PhonePickerBinding phonePicker, Button submit, RelativeLayout submitLayout) {
      this.root = root;
      this.back = back;
      this.phoneError = phoneError;
      this.phonePicker = phonePicker;
      this.submit = submit;
   }
}
