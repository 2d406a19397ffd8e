// Stands for Material's PasswordToggleEndIconDelegate (the show/hide password end icon of a
// TextInputLayout): the field it toggles and its icon-state refresh. No layout here uses that end icon.
package input;

import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText editText;

    public void refreshState() {
    }
}
