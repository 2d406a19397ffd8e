/*
 * Click listener shared by three controls on the income form, chosen by an action code. Code 0
 * checks the amount, currency and payment type in that order. It stops at the first one that
 * fails, marks that field and tells the user. When all three pass it builds the request and either
 * updates or saves through the view model, observed by IncomeResultObserver with code 0 or 1. Code
 * 1 opens category selection, and any other code opens the date picker.
 */
package income.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.ellevel.android.R;
import com.ellevel.android.ui.income.IncomeViewModel;
import com.ellevel.android.ui.income.NewIncomeFragment;

import databinding.FragmentNewIncomeBinding;
import app.utils.AndroidHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import common.AppUtils;
import okhttp3.RequestBody;
import kotlin.Pair;
import app.ui.dialog.ViewUtilsKt;

public final class NewIncomeClickListener implements View.OnClickListener {
    public final int action;
    public final NewIncomeFragment fragment;

    public NewIncomeClickListener(NewIncomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NewIncomeFragment newIncomeFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(newIncomeFragment, "this$0");
                FragmentNewIncomeBinding binding = newIncomeFragment.binding;
                Intrinsics.checkNotNull(binding);
                CharSequence text = binding.amountEdt.getText();
                // The char comparison is true when the text is null or has length 0. For example,
                // an empty field yields 1, so the error path runs.
                if ((text == null || text.length() == 0 ? (char) 1 : (char) 0) != 0) {
                    FragmentNewIncomeBinding binding2 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    TextInputEditText textInputEditText = binding2.amountEdt;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.amountEdt");
                    ViewUtilsKt.setBorderError(textInputEditText, true);
                    FragmentNewIncomeBinding binding3 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // Focus is moved to the amount field so the user sees where the error is.
                    binding3.amountEdt.requestFocus();
                    FragmentNewIncomeBinding binding4 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.amountEdt.setError(newIncomeFragment.getString(R.string.enter_amount));
                    // Returning here means the chip groups are not checked until an amount is
                    // entered, so only one problem is flagged per click.
                    return;
                }
                FragmentNewIncomeBinding binding5 = newIncomeFragment.binding;
                Intrinsics.checkNotNull(binding5);
                TextInputEditText textInputEditText2 = binding5.amountEdt;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.amountEdt");
                // Earlier error marks are cleared once the amount is present, so a corrected field
                // no longer shows red.
                ViewUtilsKt.setBorderError(textInputEditText2, false);
                FragmentNewIncomeBinding binding6 = newIncomeFragment.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.amountEdt.setError(null);
                FragmentNewIncomeBinding binding7 = newIncomeFragment.binding;
                Intrinsics.checkNotNull(binding7);
                // NO_ID means no chip in the group is checked.
                if (binding7.currencyChipGroup.getCheckedChipId() == View.NO_ID) {
                    FragmentNewIncomeBinding binding8 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    ChipGroup chipGroup = binding8.currencyChipGroup;
                    Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.currencyChipGroup");
                    ViewUtilsKt.setChipGroupError(chipGroup, true);
                    String string = newIncomeFragment.getString(R.string.select_currency);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_currency)");
                    // The snackbar explains the missing currency, since a chip group has no error
                    // text of its own.
                    AndroidHelpers.showSnackbar(newIncomeFragment, string);
                } else {
                    FragmentNewIncomeBinding binding9 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    ChipGroup chipGroup2 = binding9.currencyChipGroup;
                    Intrinsics.checkNotNullExpressionValue(chipGroup2, "binding.currencyChipGroup");
                    ViewUtilsKt.setChipGroupError(chipGroup2, false);
                    FragmentNewIncomeBinding binding10 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    // Reaching this point means the amount and currency are both set; a checked
                    // payment type completes validation.
                    if (binding10.paymentTypeChipGroup.getCheckedChipId() != View.NO_ID) {
                        FragmentNewIncomeBinding binding11 = newIncomeFragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        ChipGroup chipGroup3 = binding11.paymentTypeChipGroup;
                        Intrinsics.checkNotNullExpressionValue(chipGroup3, "binding.paymentTypeChipGroup");
                        ViewUtilsKt.setChipGroupError(chipGroup3, false);
                        ViewModelLazy lazy = newIncomeFragment.incomeViewModel;
                        // isEditing chooses between the update and create calls; both send the
                        // same built request body.
                        if (newIncomeFragment.isEditing) {
                            // The request body is built only after every field has passed
                            // validation.
                            RequestBody request = newIncomeFragment.buildIncomeRequest();
                            IncomeViewModel incomeViewModel = (IncomeViewModel) lazy.getValue();
                            incomeViewModel.getClass();
                            // Observer code 0 selects the update messages, and the LiveData runs
                            // its block once it is observed on the view lifecycle.
                            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new UpdateIncomeBlock(incomeViewModel, request, null)).observe(newIncomeFragment.getViewLifecycleOwner(), new IncomeResultObserver(newIncomeFragment, 0));
                            return;
                        } else {
                            RequestBody request2 = newIncomeFragment.buildIncomeRequest();
                            IncomeViewModel incomeViewModel2 = (IncomeViewModel) lazy.getValue();
                            incomeViewModel2.getClass();
                            // Observer code 1 selects the save messages for a new income entry.
                            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new SaveIncomeBlock(incomeViewModel2, request2, null)).observe(newIncomeFragment.getViewLifecycleOwner(), new IncomeResultObserver(newIncomeFragment, 1));
                            return;
                        }
                    }
                    FragmentNewIncomeBinding binding12 = newIncomeFragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    ChipGroup chipGroup4 = binding12.paymentTypeChipGroup;
                    Intrinsics.checkNotNullExpressionValue(chipGroup4, "binding.paymentTypeChipGroup");
                    // Reached only when the payment type chip group has no selection; the currency
                    // error was already cleared above.
                    ViewUtilsKt.setChipGroupError(chipGroup4, true);
                    String string2 = newIncomeFragment.getString(R.string.payment_method_error);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.payment_method_error)");
                    AndroidHelpers.showSnackbar(newIncomeFragment, string2);
                    return;
                }
                // Reached after the currency snackbar; nothing is submitted.
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(newIncomeFragment, "this$0");
                // Passes navigation set to "selection", so the category screen is opened to pick a
                // category.
                NavHostFragment.findNavController(newIncomeFragment).navigate(R.id.categoryFragment, BundleKt.bundleOf(new Pair("navigation", "selection")));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(newIncomeFragment, "this$0");
                // The picker's result goes to DateSelectedHandler, which stores and displays the
                // chosen date string.
                AppUtils.showDatePicker(newIncomeFragment.requireContext(), new DateSelectedHandler(newIncomeFragment));
                return;
            }
        }
    }
}
