/*
 * Handles the confirm button of two dialogs, selected by mode. Mode 0 checks a name field and a
 * category chip and emits a new Category; mode 1 closes a date-range dialog and passes both chosen
 * dates on. The three Object fields hold values that differ by mode and are cast back in onClick,
 * so each constructor and its case must agree on their order.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.databinding.EightViewBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.data.local.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class DialogButtonClickListener implements View.OnClickListener {

    /** Used to determine which concrete onClick(View v) to execute */
    public final int mode;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Meaning depends on mode: binding or date callback here, chip group or from-date holder in
     * second, category callback or to-date holder in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode 0 constructor. The binding supplies the name input, its error layout, the chip group
     * whose checked id is tested, and a message text; chipGroup is where the checked chip's label
     * is looked up.
     */
    public DialogButtonClickListener(EightViewBinding binding, ChipGroup chipGroup, Function1 onClickListener, androidx.appcompat.app.AlertDialog builder) {
        this.mode = 0;
        this.first = binding;
        this.second = chipGroup;
        this.third = onClickListener;
        this.dialog = builder;
    }
    /**
     * Mode 1 stores the callback in first and the two Ref.ObjectRef date holders in second and third.
     */
    public DialogButtonClickListener(androidx.appcompat.app.AlertDialog dialog, Function2 selectDate, Ref.ObjectRef fromDate, Ref.ObjectRef toDate) {
        this.mode = 1;
        this.dialog = dialog;
        this.first = selectDate;
        this.second = fromDate;
        this.third = toDate;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EightViewBinding binding = (EightViewBinding) first;
                ChipGroup chipGroup = (ChipGroup) second;
                Function1 onClickListener = (Function1) third;
                androidx.appcompat.app.AlertDialog builder = dialog;

                final TextInputEditText nameInput = (TextInputEditText) binding.r;
                // Null text, or text that is empty once trimmed (only spaces), counts as missing.
                boolean isNull = nameInput.getText() == null || kotlin.text.StringsKt.trim(nameInput.getText()).length() == 0;
                // With no usable name only the error is set, and the dialog stays open for
                // correction.
                if (isNull) {
                    ((TextInputLayout) binding.w).setError("Name is required");
                } else {
                    // A name is present but no chip is checked: the name error is cleared and the
                    // prompt goes into the binding.t text instead.
                    if (((ChipGroup) binding.s).getCheckedChipId() == View.NO_ID) {
                        ((TextInputLayout) binding.w).setError(null);
                        ((TextView) binding.t).setText("Select category type");
                    } else {
                        ((TextView) binding.t).setText(null);
                        // The stored name is trimmed, so an entry of two spaces, Food and a space
                        // becomes Food.
                        final String name = kotlin.text.StringsKt.trim(String.valueOf(nameInput.getText())).toString();
                        final String type = ((Chip) chipGroup.findViewById(chipGroup.getCheckedChipId()))
                                .getText().toString();
                        // The id is the string 0 and the type is the checked chip's visible label;
                        // the callback runs before the dialog is dismissed.
                        onClickListener.invoke(new Category("0", name, type));
                        builder.dismiss();
                    }
                }
            }
            break;

            case 1: {
                androidx.appcompat.app.AlertDialog builder = dialog;
                Function2 selectDate = (Function2) first;
                Ref.ObjectRef fromDate = (Ref.ObjectRef) second;
                Ref.ObjectRef toDate = (Ref.ObjectRef) third;

                // The dialog closes first, then the callback receives whatever each holder
                // currently contains.
                builder.dismiss();
                selectDate.invoke(fromDate.element, toDate.element);
            }
        }
    }
}
