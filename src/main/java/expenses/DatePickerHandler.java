/*
 * Acts as the date picker's Function1 for the new-expense form: invoke writes the picked string
 * both to the fragment's date field and to dateEdt, so the stored value and the shown text agree.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        NewExpenseFragment newExpenseFragment = this.fragment;
        newExpenseFragment.date = date;
        // Throws if the form's binding is gone, as when the view is destroyed before a date is
        // picked.
        kotlin.jvm.internal.Intrinsics.checkNotNull(newExpenseFragment.binding);
        newExpenseFragment.binding.dateEdt.setText(date);
        // Unit is the return a Kotlin Function1 caller expects.
        return kotlin.Unit.INSTANCE;
    }

    public DatePickerHandler(NewExpenseFragment newExpenseFragment) {
        super(1);
        this.fragment = newExpenseFragment;
    }
}
