/*
 * Serves two forms with one type. The public constructor binds the add-user form. The protected
 * one, used by NewPasswordBinding, keeps only the password input, the confirm input and their two
 * layouts. Name and password each get two final fields holding one EditText. passwordLayout,
 * confirmPasswordLayout and confirmPasswordInput are non-final and set only by the protected
 * constructor, so they stay null on add-user bindings.
 */
package viewbinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_add_user. nameInput and passwordInput are nameEdt and passwordEdt under the
 * names the save click uses; the user type hint is checked by the fragment and not kept.
 */
public class AddUserBinding {
   public final ConstraintLayout root;
   public final Chip chipOwner;
   public final Chip chipStaff;
   public final EditText nameEdt, nameInput;
   public final EditText passwordEdt, passwordInput;
   public final TextView passwordHint;
   public final PhonePickerBinding phonePicker;
   public final TextView saveCustomer;
   public final ChipGroup userTypeChipGroup;

   public AddUserBinding(ConstraintLayout root, Chip chipOwner, Chip chipStaff, EditText nameEdt, EditText passwordEdt, TextView passwordHint, PhonePickerBinding phonePicker, TextView saveCustomer, ChipGroup userTypeChipGroup, TextView userTypeHint) {
      this.root = root;
      this.chipOwner = chipOwner;
      this.chipStaff = chipStaff;
      // This is a chained assignment, so both names always hold the same reference, null included.
      this.nameEdt = this.nameInput = nameEdt;
      this.passwordEdt = this.passwordInput = passwordEdt;
      this.passwordHint = passwordHint;
      this.phonePicker = phonePicker;
      this.saveCustomer = saveCustomer;
      this.userTypeChipGroup = userTypeChipGroup;
   }

   /** The password fields of fragment_new_password, whose binding (NewPasswordBinding) is one of these. */
   public TextInputLayout passwordLayout, confirmPasswordLayout;
   public EditText confirmPasswordInput;

   protected AddUserBinding(EditText passwordInput, TextInputLayout passwordLayout, EditText confirmPasswordInput, TextInputLayout confirmPasswordLayout) {
      // Delegating sets the password aliases in one place. Every other add-user view becomes null,
      // so new-password code must read only the password fields.
      this(null, null, null, null, passwordInput, null, null, null, null, null);
      this.passwordLayout = passwordLayout;
      this.confirmPasswordInput = confirmPasswordInput;
      this.confirmPasswordLayout = confirmPasswordLayout;
   }
}
