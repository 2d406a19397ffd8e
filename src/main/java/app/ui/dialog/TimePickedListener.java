/*
 * Final step of a date-then-time pick. It combines the date captured earlier with the chosen time
 * in the shared Calendar and passes the formatted date-time string to the callback.
 */
package app.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import common.AppUtils;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final int year;
    public final int month;
    public final int day;
    public final Function1 listener;

    public TimePickedListener(Calendar calendar, int year, int month, int day, Function1 listener) {
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
        this.listener = listener;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.MONTH, this.month);
        calendar.set(Calendar.DATE, this.day);
        // The hour is 0 to 23 even when the picker shows 12-hour time, so 2:30 PM sets HOUR_OF_DAY
        // 14 and MINUTE 30. Seconds and milliseconds keep their previous values.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        listener.invoke(AppUtils.formatDateTime(calendar));
    }
}
