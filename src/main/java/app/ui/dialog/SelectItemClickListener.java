/*
 * Handles a tap in a single-choice dialog list. It records the tapped index in the shared IntRef,
 * reports it to the callback, then dismisses the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SelectItemClickListener implements DialogInterface.OnClickListener {

    public final Ref.IntRef checkedItem;
    public final Function1 selectItem;

    public SelectItemClickListener(Ref.IntRef checkedItem, Function1 selectItem) {
        this.checkedItem = checkedItem;
        this.selectItem = selectItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Saved before the callback, so the holder already shows the new index when the callback
        // runs.
        checkedItem.element = which;
        selectItem.invoke(which);
        dialog.dismiss();
    }
}
