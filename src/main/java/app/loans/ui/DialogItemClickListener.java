/*
 * Reports a menu choice from an AlertDialog to a callback and then closes the dialog. caseId fixes
 * which action word the callback receives, so one listener class can serve many buttons. Both the
 * callback and the dialog are checked for null on each click before anything is invoked.
 */
package app.loans.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogItemClickListener implements View.OnClickListener {
    public final int caseId;
    public final AlertDialog dialog;
    /**
     * Raw Function1 that is called with a single String naming the chosen action; its return value
     * is ignored.
     */
    public final Function1 onClickListener;

    public DialogItemClickListener(Function1 onClickListener, AlertDialog dialog, int caseId) {
        this.caseId = caseId;
        this.onClickListener = onClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Function1 callback = this.onClickListener;
        AlertDialog dialog = this.dialog;
        // Mapping: 0, 3, 6 and 8 send "edit"; 1, 4 and 7 send "delete"; 2 and 5 send "view"; 9
        // sends "reset"; 10 sends "block"; any other value, negative ones included, falls to
        // default and sends "delete".
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                // The callback runs before dismiss, so if it throws, the dialog stays open.
                callback.invoke("edit");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("delete");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("view");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("edit");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("delete");
                dialog.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("view");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("edit");
                dialog.dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("delete");
                dialog.dismiss();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("edit");
                dialog.dismiss();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                // 9 is the only case that sends "reset".
                callback.invoke("reset");
                dialog.dismiss();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                // 10 is the only case that sends "block".
                callback.invoke("block");
                dialog.dismiss();
                return;
            // Unlisted caseIds, for example 11 or -1, land here and send "delete".
            default:
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                callback.invoke("delete");
                dialog.dismiss();
                return;
        }
    }
}
