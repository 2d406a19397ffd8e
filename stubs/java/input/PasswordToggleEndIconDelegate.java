// Stands for Material's PasswordToggleEndIconDelegate (package-private there; the show/hide password
// end icon of a TextInputLayout): the field it toggles and its icon-state refresh. No layout here uses
// that end icon.
package input;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /**
     * Does nothing, unlike Material, where it sets the toggle icon's checked state from whether
     * the password is hidden.
     */
    public void refreshIconState() {
    }
}
