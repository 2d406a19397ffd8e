/*
 * Turns a dialog button press into a yes-or-no callback. Whatever button was pressed, the dialog
 * is dismissed and the callback gets a Boolean chosen only by the mode fixed at construction. Even
 * modes 0, 2, 4 and 6 give true; odd modes and every value outside 0 to 6, negatives included,
 * give false.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Function1 listener;

    public ConfirmDialogClickListener(int mode, Function1 listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only mode picks the outcome and which is never read, so mode 7 or -1 reaches the default
        // branch and reports false.
        switch (mode) {
            case 0:
                // Every branch dismisses before it invokes, so the callback runs with the dialog
                // already closing.
                dialog.dismiss();
                listener.invoke(Boolean.TRUE);
                break;
            case 1:
                dialog.dismiss();
                listener.invoke(Boolean.FALSE);
                break;
            case 2:
                dialog.dismiss();
                listener.invoke(Boolean.TRUE);
                break;
            case 3:
                dialog.dismiss();
                listener.invoke(Boolean.FALSE);
                break;
            case 4:
                dialog.dismiss();
                listener.invoke(Boolean.TRUE);
                break;
            case 5:
                dialog.dismiss();
                listener.invoke(Boolean.FALSE);
                break;
            case 6:
                dialog.dismiss();
                listener.invoke(Boolean.TRUE);
                break;
            default:
                dialog.dismiss();
                listener.invoke(Boolean.FALSE);
                break;
        }
    }
}
