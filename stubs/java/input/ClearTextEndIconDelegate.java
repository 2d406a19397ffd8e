// Stands for Material's ClearTextEndIconDelegate (package-private there; the clear-text end icon of a
// TextInputLayout): the field it clears and its icon-state refresh. No layout here uses that end icon.
package input;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    /**
     * Does nothing, unlike Material, where it shows or hides the clear icon as the field gains
     * text or focus.
     */
    public void refreshIconState() {
    }
}
