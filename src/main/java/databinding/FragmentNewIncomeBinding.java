/*
 * Gathers the views of the form that the income and expense screens share, as final fields set
 * once by the constructor. Amount, category, date and description are text inputs. Currency and
 * payment type each come as a chip group, and the individual chips are fields too, next to their
 * groups, so a screen can reach a chip without going through its group.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the income form, which the expense form shares: amount, currency and payment chips,
 * category, date, description and the submit button.
 */
public class FragmentNewIncomeBinding {
   public final ScrollView root;
   public final TextInputEditText amountEdt;
   public final Chip cashChip;
   public final TextInputEditText categoryEdt;
   public final ChipGroup currencyChipGroup;
   public final TextInputEditText dateEdt;
   public final TextInputEditText descriptionEdt;
   public final Chip edahabChip;
   public final ChipGroup paymentTypeChipGroup;
   public final Chip slShilling;
   public final TextView submitBtn;
   public final Chip usdDollar;
   public final Chip zaadChip;

   /**
    * After root, the arguments come in alphabetical order of field name, and each is stored in the
    * field it names.
    */
   public FragmentNewIncomeBinding(ScrollView root, TextInputEditText amountEdt, Chip cashChip, TextInputEditText categoryEdt, ChipGroup currencyChipGroup, TextInputEditText dateEdt, TextInputEditText descriptionEdt, Chip edahabChip, ChipGroup paymentTypeChipGroup, Chip slShilling, TextView submitBtn, Chip usdDollar, Chip zaadChip, int kind) {
      this.root = root;
      this.amountEdt = amountEdt;
      this.cashChip = cashChip;
      this.categoryEdt = categoryEdt;
      this.currencyChipGroup = currencyChipGroup;
      this.dateEdt = dateEdt;
      this.descriptionEdt = descriptionEdt;
      this.edahabChip = edahabChip;
      this.paymentTypeChipGroup = paymentTypeChipGroup;
      this.slShilling = slShilling;
      this.submitBtn = submitBtn;
      this.usdDollar = usdDollar;
      this.zaadChip = zaadChip;
   }
}
