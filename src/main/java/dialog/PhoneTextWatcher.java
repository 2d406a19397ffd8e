/*
 * Guards an EditText's prefix from inside the field's own change callbacks; only afterTextChanged
 * does any work.
 */
package dialog;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a mobile money number starting with its "06" prefix: an edit that removes the prefix puts
 * it back, with the cursor after it.
 */
public final class PhoneTextWatcher implements TextWatcher {
	public static final String PREFIX = "06";

	public final EditText editText;

	public PhoneTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// setText calls this watcher again, but the new text starts with the prefix, so the second
		// pass returns at once instead of looping. Any text not starting with "06" is replaced
		// whole: editing "0612" to "612" leaves just "06".
		if (!s.toString().startsWith(PREFIX)) {
			editText.setText(PREFIX);
			// Index 2 is just after the two prefix characters, ready for the rest of the number.
			Selection.setSelection(editText.getText(), PREFIX.length());
		}
	}
}
