// Stands for Material's ClearTextEndIconDelegate (the clear-text end icon of a TextInputLayout):
// the field it clears and its icon-state refresh. No layout here uses that end icon.
package input;

import android.widget.EditText;

public class SearchInputHolder {
    public EditText editText;

    public void refreshState() {
    }
}
