/*
 * Closes an AlertDialog when clicked. Every caseId, listed or not, does the same thing: it checks
 * that the dialog is non-null and then dismisses it.
 */
package app.loans.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int caseId;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        AlertDialog dialog = this.dialog;
        // Each branch throws before dismissing if the dialog passed to the constructor was null.
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$builder");
                dialog.dismiss();
                return;
        }
    }
}
