/*
 * Carries the shared deposit and loan form views from the inflating code to the fragment that
 * reads them; every field is final and set once. Currency is chosen with a RadioGroup and two
 * radio buttons, and payment method with a ChipGroup and three chips. Each choice is kept both as
 * its group and as its single views.
 */
package viewbinding;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of the deposit and loan forms (fragment_new_deposit and fragment_take_loan share their
 * ids). kind is accepted but not stored.
 */
public final class DepositBinding {
   public final ScrollView root;
   public final EditText amountEdt;
   public final Chip cashChip;
   public final RadioGroup currencyGroup;
   public final EditText dateEdt;
   public final EditText descriptionEdt;
   public final Chip edahabChip;
   public final EditText nameEdt;
   public final TextView paymentHint;
   public final ChipGroup paymentMethodChipGroup;
   public final AppCompatRadioButton ssh;
   public final TextView submitBtn;
   public final AppCompatRadioButton usd;
   public final Chip zaadChip;

   /**
    * The fifteen arguments are positional. Swapping two of the same type, such as two chips or the
    * two radio buttons, still compiles but binds the wrong view.
    */
   public DepositBinding(ScrollView root, EditText amountEdt, Chip cashChip, RadioGroup currencyGroup, EditText dateEdt, EditText descriptionEdt, Chip edahabChip, EditText nameEdt, TextView paymentHint, ChipGroup paymentMethodChipGroup, AppCompatRadioButton ssh, TextView submitBtn, AppCompatRadioButton usd, Chip zaadChip, int kind) {
      this.root = root;
      this.amountEdt = amountEdt;
      this.cashChip = cashChip;
      this.currencyGroup = currencyGroup;
      this.dateEdt = dateEdt;
      this.descriptionEdt = descriptionEdt;
      this.edahabChip = edahabChip;
      this.nameEdt = nameEdt;
      this.paymentHint = paymentHint;
      this.paymentMethodChipGroup = paymentMethodChipGroup;
      this.ssh = ssh;
      this.submitBtn = submitBtn;
      this.usd = usd;
      this.zaadChip = zaadChip;
   }
}
