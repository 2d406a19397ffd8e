/*
 * Adds nothing to FragmentNewIncomeBinding: the constructor forwards its fourteen arguments, kind
 * included, in the same order. Every field the income screen reads belongs to the superclass.
 */
package viewbinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import databinding.FragmentNewIncomeBinding;

/**
 * Views of fragment_new_income, as NewIncomeFragment binds them.
 */
public final class NewIncomeBinding extends FragmentNewIncomeBinding {
   public NewIncomeBinding(ScrollView root, TextInputEditText amountEdt, Chip cashChip, TextInputEditText categoryEdt, ChipGroup currencyChipGroup, TextInputEditText dateEdt, TextInputEditText descriptionEdt, Chip edahabChip, ChipGroup paymentTypeChipGroup, Chip slShilling, TextView submitBtn, Chip usdDollar, Chip zaadChip, int kind) {
      // This is the same order FragmentNewExpenseBinding forwards, so both forms fill the
      // superclass's fields identically.
      super(root, amountEdt, cashChip, categoryEdt, currencyChipGroup, dateEdt, descriptionEdt, edahabChip, paymentTypeChipGroup, slShilling, submitBtn, usdDollar, zaadChip, kind);
   }
}
