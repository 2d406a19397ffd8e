package expenses;

import com.ellevel.android.ui.expenses.NewExpenseFragment;

/**
 * Receives the date picked for the expense: the form shows it and buildExpense sends it.
 */
public final class DatePickerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewExpenseFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String date = (String) obj;
        tb.j_2.f("date", date);
        NewExpenseFragment newExpenseFragment = this.fragment;
        newExpenseFragment.date = date;
        tb.j_2.c(newExpenseFragment.binding);
        newExpenseFragment.binding.dateEdt.setText(date);
        return kotlin.Unit.INSTANCE;
    }

    public DatePickerHandler(NewExpenseFragment newExpenseFragment) {
        super(1);
        this.fragment = newExpenseFragment;
    }
}
