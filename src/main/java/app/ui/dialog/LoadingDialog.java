/*
 * Shows a blocking progress dialog with a message. The dialog is built on the first show call and
 * reused after that. dismiss only hides it, so a later show brings back the same dialog with new
 * text. show needs the context, and only the first constructor sets it; the other two constructors
 * only store r and s and leave context null.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The screens' loading dialog: show(message) puts up a modal spinner with the message, dismiss()
 * takes it down. R8 merged more classes into it: the settings screen's view binding (25: root r,
 * list s), commonmark's inline parser context (27: delimiter processors r, link definitions s) and
 * Firebase App Check's token result (the token in r).
 */
public final class LoadingDialog {
    public final Object r;
    public final Object s;
    public final Context context;
    public Dialog dialog;
    public TextView message;

    public LoadingDialog(Context context) {
        this.r = null;
        this.s = null;
        this.context = context;
    }

    public LoadingDialog(String token) {
        // Delegates with kind 0 and a null s, so the token ends up in r.
        this(token, 0, null);
    }

    public LoadingDialog(Object r, int kind, Object s) {
        this.r = r;
        this.s = s;
        this.context = null;
    }

    public final void show(String text) {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            // Converts 24 dp to pixels. On a screen with density 2.0 this gives 48 px; fractional
            // results are truncated by the int cast.
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            message = new TextView(context);
            message.setPadding(padding, 0, 0, 0);
            layout.addView(message);
            // With setCancelable(false), back presses and outside taps do not close the dialog, so
            // only dismiss() removes it.
            dialog = new AlertDialog.Builder(context).setView(layout).setCancelable(false).create();
        }
        // Runs on every call, so a reused dialog always shows the latest message.
        message.setText(text);
        dialog.show();
    }

    public final void dismiss() {
        // Calling dismiss before any show does nothing, because only show builds the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
