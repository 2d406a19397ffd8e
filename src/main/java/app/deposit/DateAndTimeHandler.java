/*
 * Callback given to the date-time picker by the new-deposit screen: it keeps the picked text in
 * fragment.date, which submit later sends as "date", and shows it in dateEdt.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.NewDepositFragment;

public final class DateAndTimeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewDepositFragment fragment;

    // Stores the picked date and time on the fragment.
    @Override
    public final Object invoke(Object obj) {
        String dateAndTime = (String) obj;
        this.fragment.date = dateAndTime;
        this.fragment.binding.dateEdt.setText(dateAndTime);
        return kotlin.Unit.INSTANCE;
    }

    public DateAndTimeHandler(NewDepositFragment newDepositFragment) {
        super(1);
        this.fragment = newDepositFragment;
    }
}
