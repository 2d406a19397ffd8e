/*
 * Handles clicks on a date filter's fields by opening a date picker. The picker is handed an
 * updater that stores the picked date string in this listener's holder and shows it in the
 * binding. Mode 0 uses the from-date updater and every other mode uses the to-date updater.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ellevel.android.databinding.SixViewBinding;

import common.AppUtils;
import kotlin.jvm.internal.Ref;

public final class DateFilterClickListener implements View.OnClickListener {

    /** Used to determine which concrete onClick(View v) to execute */
    public final int mode;
    public final Context context;
    /**
     * The constructor calls this fromDate, but mode alone decides which field of the binding the
     * picked string is written to.
     */
    public final Ref.ObjectRef date;
    public final SixViewBinding binding;

    public DateFilterClickListener(Context context, Ref.ObjectRef fromDate, SixViewBinding binding, int mode) {
        this.mode = mode;
        this.context = context;
        this.date = fromDate;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AppUtils.showDatePicker(context, new FromDateFieldUpdater(date, binding));
                break;
            }

            default: {
                AppUtils.showDatePicker(context, new ToDateFieldUpdater(date, binding));
                break;
            }
        }
    }
}
