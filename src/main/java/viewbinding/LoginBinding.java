/*
 * Exposes only the submit button, so the result observer needs nothing else from the login screen.
 */
package viewbinding;

import android.widget.TextView;

/** The login screen's binding under the name its result observer uses; ScrollFormBinding is one. */
public class LoginBinding {
   public final TextView submitButton;

   public LoginBinding(TextView submitButton) {
      this.submitButton = submitButton;
   }
}
