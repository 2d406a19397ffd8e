/*
 * Handles a date chosen in the income form's date picker: the chosen string is saved on the
 * fragment as the date being edited and is also shown in the form's date field.
 */
package income.coroutines;

import com.ellevel.android.ui.income.NewIncomeFragment;

import databinding.FragmentNewIncomeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final NewIncomeFragment fragment;

    public DateSelectedHandler(NewIncomeFragment newIncomeFragment) {
        super(1);
        this.fragment = newIncomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with a ClassCastException if the picker passes anything other than a
        // String; the next check rejects null.
        String dateAndTime = (String) obj;
        Intrinsics.checkNotNullParameter(dateAndTime, "dateAndTime");
        NewIncomeFragment newIncomeFragment = this.fragment;
        // The value is stored before it is shown, so it is set even if the binding check below
        // throws.
        newIncomeFragment.editDate = dateAndTime;
        FragmentNewIncomeBinding binding = newIncomeFragment.binding;
        // Throws if the fragment's view binding has been cleared, for example when the picker
        // returns after the view was destroyed.
        Intrinsics.checkNotNull(binding);
        binding.dateEdt.setText(dateAndTime);
        return Unit.INSTANCE;
    }
}
