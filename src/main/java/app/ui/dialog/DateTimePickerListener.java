/*
 * First step of a date-then-time pick. Once a date is chosen, it opens a TimePickerDialog seeded
 * with the stored hour and minute. The TimePickedListener it creates later writes both the date
 * and the time into the calendar and reports the result.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DateTimePickerListener implements DatePickerDialog.OnDateSetListener {

    public final Context context;
    public final int hour;
    public final int minute;
    public final Calendar calendar;
    public final Function1 listener;

    public DateTimePickerListener(Context context, int hour, int minute, Calendar calendar, Function1 listener) {
        this.context = context;
        this.hour = hour;
        this.minute = minute;
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The false argument shows the time picker in 12-hour mode; the calendar is not touched
        // until a time is also set.
        new TimePickerDialog(context, new TimePickedListener(calendar, year, month, day, listener), hour, minute, false)
                .show();
    }
}
