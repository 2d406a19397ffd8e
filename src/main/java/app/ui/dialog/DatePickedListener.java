/*
 * Copies the date chosen in a DatePickerDialog into a shared Calendar and passes the formatted
 * date string to the callback.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import common.AppUtils;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final Function1 listener;

    public DatePickedListener(Calendar calendar, Function1 listener) {
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int date) {
        calendar.set(Calendar.YEAR, year);
        // The picker's month is 0-based like Calendar.MONTH, so March is 2 in both and needs no
        // shift; the calendar's hour and minute keep whatever values it already held.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, date);
        listener.invoke(AppUtils.formatDate(calendar));
    }
}
