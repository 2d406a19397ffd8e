package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import tb.p_2;

public final class SelectItemClickListener implements DialogInterface.OnClickListener {

    public final p_2 checkedItem;
    public final Function1 selectItem;

    public SelectItemClickListener(p_2 checkedItem, Function1 selectItem) {
        this.checkedItem = checkedItem;
        this.selectItem = selectItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The chosen index is stored before the callback runs, so the holder already matches the
        // selection when the callback reads it.
        checkedItem.q = which;
        selectItem.invoke(which);
        dialog.dismiss();
    }
}
