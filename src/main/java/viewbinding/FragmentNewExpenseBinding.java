/*
 * Reuses the income form's binding for expenses: every view goes to FragmentNewIncomeBinding, and
 * the two currency chips are also kept here under the names the expense screen reads.
 */
package viewbinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import databinding.FragmentNewIncomeBinding;

/**
 * The expense form: the income form's views, its two currency chips named as the expense screen
 * names them.
 */
public final class FragmentNewExpenseBinding extends FragmentNewIncomeBinding {
   /**
    * This is the same Chip object the superclass receives, so both names act on one view.
    */
   public final Chip slShillingChip;
   public final Chip usdDollarChip;

   public FragmentNewExpenseBinding(ScrollView root, TextInputEditText amountEdt, Chip cashChip, TextInputEditText categoryEdt, ChipGroup currencyChipGroup, TextInputEditText dateEdt, TextInputEditText descriptionEdt, Chip edahabChip, ChipGroup paymentTypeChipGroup, Chip slShillingChip, TextView submitBtn, Chip usdDollarChip, Chip zaadChip, int kind) {
      // The chips keep the superclass's positions, with the shilling chip before submitBtn and the
      // dollar chip after it.
      super(root, amountEdt, cashChip, categoryEdt, currencyChipGroup, dateEdt, descriptionEdt, edahabChip, paymentTypeChipGroup, slShillingChip, submitBtn, usdDollarChip, zaadChip, kind);
      this.slShillingChip = slShillingChip;
      this.usdDollarChip = usdDollarChip;
   }
}
