/*
 * A single click listener class drives three buttons of NewDepositFragment, picked by the type
 * value. Submit checks customer name, amount, payment method chip and currency radio button in
 * that order, stopping at the first gap with a red border and a toast. Once all pass, it builds a
 * JSON body from the form, fragment.transaction, fragment.date and the fragment arguments, and
 * runs NewDepositRoutine on DepositViewModel inside a liveData block observed by ResultDispatcher.
 * The date button's result comes back through DateAndTimeHandler, which fills fragment.date for a
 * later submit.
 */
package app.deposit;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.events.ResultDispatcher;
import app.ui.dialog.ViewUtilsKt;
import app.utils.AndroidHelpers;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;
import com.ellevel.android.ui.deposit.DepositViewModel;
import com.ellevel.android.ui.deposit.NewDepositFragment;
import viewbinding.DepositBinding;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DepositClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; one instance exists per button.
     */
    public final int type;
    public final NewDepositFragment fragment;

    // type 0 validates and submits the deposit, 1 opens the search screen, otherwise the date picker is shown.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Set to 1 only when all four checks pass; it gates the request-building block.
        int result = 0;
        NewDepositFragment fragment = this.fragment;
        switch (type) {
            case 0:
                String actionLabel;
                String depositType;
                String message;
                DepositBinding binding = fragment.binding;
                CharSequence nameText = binding.nameEdt.getText();
                // Empty name text means no customer is set; whitespace-only text passes, because
                // only length is checked.
                if (nameText == null || nameText.length() == 0) {
                    DepositBinding binding2 = fragment.binding;
                    EditText editText = binding2.nameEdt;
                    ViewUtilsKt.setBorderError(editText, true);
                    message = fragment.getString(R.string.select_customer);
                    AndroidHelpers.showFragmentToast(fragment, message);
                } else {
                    DepositBinding binding2 = fragment.binding;
                    EditText editText = binding2.nameEdt;
                    // Each passing check clears its border, so an error from an earlier click
                    // disappears once the field is fixed.
                    ViewUtilsKt.setBorderError(editText, false);
                    DepositBinding binding3 = fragment.binding;
                    CharSequence amountText = binding3.amountEdt.getText();
                    if (amountText == null || amountText.length() == 0) {
                        DepositBinding binding4 = fragment.binding;
                        EditText editText2 = binding4.amountEdt;
                        ViewUtilsKt.setBorderError(editText2, true);
                        DepositBinding binding5 = fragment.binding;
                        // Focus moves to the amount field so the user can type straight away.
                        binding5.amountEdt.requestFocus();
                        message = fragment.getString(R.string.enter_amount);
                        AndroidHelpers.showFragmentToast(fragment, message);
                    } else {
                        DepositBinding binding6 = fragment.binding;
                        EditText editText2 = binding6.amountEdt;
                        ViewUtilsKt.setBorderError(editText2, false);
                        DepositBinding binding7 = fragment.binding;
                        // View.NO_ID (-1) means no chip is checked.
                        if (binding7.paymentMethodChipGroup.getCheckedChipId() != View.NO_ID) {
                            DepositBinding binding8 = fragment.binding;
                            ChipGroup chipGroup = binding8.paymentMethodChipGroup;
                            ViewUtilsKt.setBorderError(chipGroup, false);
                            DepositBinding binding9 = fragment.binding;
                            // The currency check runs only after a payment method is chosen, so at
                            // most one toast appears per click.
                            if (binding9.currencyGroup.getCheckedRadioButtonId() == View.NO_ID) {
                                message = fragment.getString(R.string.select_currency);
                                AndroidHelpers.showFragmentToast(fragment, message);
                                DepositBinding binding10 = fragment.binding;
                                RadioGroup radioGroup = binding10.currencyGroup;
                                ViewUtilsKt.setBorderError(radioGroup, true);
                            } else {
                                DepositBinding binding10 = fragment.binding;
                                RadioGroup radioGroup = binding10.currencyGroup;
                                ViewUtilsKt.setBorderError(radioGroup, false);
                                result = 1;
                            }
                        } else {
                            DepositBinding binding8 = fragment.binding;
                            ChipGroup chipGroup = binding8.paymentMethodChipGroup;
                            ViewUtilsKt.setBorderError(chipGroup, true);
                            message = fragment.getString(R.string.payment_method_error);
                            AndroidHelpers.showFragmentToast(fragment, message);
                        }
                    }
                }
                if (result != 0) {
                    if (fragment.updateMode) {
                        // The same label is passed to both NewDepositRoutine and ResultDispatcher.
                        actionLabel = "Updating";
                    } else {
                        actionLabel = "Saving";
                    }
                    // The checked id is looked up in the fragment's view; the check above ensured
                    // one was selected. The button's text becomes the currency value.
                    TextView textView = (RadioButton) fragment.requireView().findViewById(fragment.binding.currencyGroup.getCheckedRadioButtonId());
                    if (fragment.updateMode) {
                        // In update mode fragment.transaction must be non-null, since its type is
                        // read directly.
                        Deposit deposit = fragment.transaction;
                        depositType = deposit.getDepositType();
                    } else {
                        BaseBundle baseBundle = fragment.getArguments();
                        String string;
                        // For a new deposit the type comes from the "deposit_type" argument;
                        // missing arguments or a missing key give "undefined".
                        if (baseBundle != null && (string = baseBundle.getString("deposit_type")) != null) {
                            depositType = string;
                        } else {
                            depositType = "undefined";
                        }
                    }
                    Deposit transaction = fragment.transaction;
                    // Without a transaction the id is "0"; otherwise the existing deposit's id is
                    // sent.
                    String string = "0";
                    if (transaction != null) {
                        string = transaction.getId();
                    }
                    String date = fragment.date;
                    // A date that was never picked is sent as an empty string.
                    if (date == null) {
                        date = "";
                    }
                    // The payment method is sent as the checked chip's label text, not its id.
                    String paymentMethod = ((Chip) fragment.requireView().findViewById(fragment.binding.paymentMethodChipGroup.getCheckedChipId())).getText().toString();
                    com.google.gson.JsonObject requestParams = new com.google.gson.JsonObject();
                    requestParams.addProperty("id", string);
                    requestParams.addProperty("customer", fragment.customerId);
                    DepositBinding binding11 = fragment.binding;
                    // Name, amount and description are trimmed first; for example, " 150 " is sent
                    // as "150". The amount stays a string.
                    requestParams.addProperty("customer_name", kotlin.text.StringsKt.trim(binding11.nameEdt.getText().toString()).toString());
                    DepositBinding binding12 = fragment.binding;
                    requestParams.addProperty("amount", kotlin.text.StringsKt.trim(binding12.amountEdt.getText().toString()).toString());
                    requestParams.addProperty("currency", textView.getText().toString());
                    requestParams.addProperty("payment_method", paymentMethod);
                    requestParams.addProperty("date", date);
                    DepositBinding binding13 = fragment.binding;
                    requestParams.addProperty("description", kotlin.text.StringsKt.trim(binding13.descriptionEdt.getText().toString()).toString());
                    requestParams.addProperty("deposit_type", depositType);
                    // The JSON object becomes an OkHttp request body through
                    // common.AppUtils.toRequestBody.
                    okhttp3.RequestBody encodedParams = common.AppUtils.toRequestBody(requestParams);
                    DepositViewModel depositViewModel = (DepositViewModel) fragment.depositViewModel.getValue();
                    // liveData starts NewDepositRoutine once it is observed. Observing with the
                    // view lifecycle owner stops delivery after the view is destroyed.
                    // ResultDispatcher receives 12 and the action label.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new NewDepositRoutine(depositViewModel, actionLabel, encodedParams, null)).observe(fragment.getViewLifecycleOwner(), new ResultDispatcher(fragment, 12, actionLabel));
                    return;
                }
                return;
            case 1:
                // Search is opened with "navigation" set to "take_loan" in the arguments bundle.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.searchFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("navigation", "take_loan")));
                return;
            default:
                // The picker needs an attached fragment, because requireContext throws otherwise.
                common.AppUtils.showDateTimePicker(fragment.requireContext(), new DateAndTimeHandler(fragment));
                return;
        }
    }

    /**
     * type picks the branch in onClick; 0 and 1 are special, and any other value opens the date
     * picker.
     */
    public DepositClickListener(NewDepositFragment newDepositFragment, int type) {
        this.type = type;
        this.fragment = newDepositFragment;
    }
}
