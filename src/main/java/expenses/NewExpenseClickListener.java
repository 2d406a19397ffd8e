/*
 * Handles clicks on the new expense form, with the branch fixed by the int given at construction.
 * The save branch checks amount, currency and payment type in that order and marks each field's
 * error state. Only when all three pass does it build the request body and start an update or a
 * create through the fragment's ExpensesViewModel. The result is observed on the view lifecycle by
 * a NewExpenseResultObserver whose id matches the operation, and the other branches open category
 * selection or a date picker.
 */
package expenses;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.expenses.ExpensesViewModel;
import com.ellevel.android.ui.expenses.NewExpenseFragment;

import okhttp3.RequestBody;

import app.utils.AndroidHelpers;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import common.AppUtils;

import app.ui.dialog.ViewUtilsKt;

public final class NewExpenseClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final NewExpenseFragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        NewExpenseFragment newExpenseFragment = this.fragment;
        // 0 validates and saves the expense, 1 opens the category picker, any other id opens the date picker
        switch (actionId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newExpenseFragment, "this$0");
                // Validation stops at the first failing field, so at most one message appears per
                // click, and fields after it keep whatever error marking they had before.
                boolean valid = false;
                CharSequence text = newExpenseFragment.binding.amountEdt.getText();
                // Only null or zero-length text fails; the content is not checked as a number
                // here.
                if (text == null || text.length() == 0) {
                    ViewUtilsKt.setBorderError(newExpenseFragment.binding.amountEdt, true);
                    newExpenseFragment.binding.amountEdt.setError(newExpenseFragment.getString(R.string.enter_amount));
                } else {
                    ViewUtilsKt.setBorderError(newExpenseFragment.binding.amountEdt, false);
                    newExpenseFragment.binding.amountEdt.setError(null);
                    // View.NO_ID is -1, what getCheckedChipId returns when no chip is selected;
                    // the amount error has already been cleared at this point.
                    if (newExpenseFragment.binding.currencyChipGroup.getCheckedChipId() == View.NO_ID) {
                        ViewUtilsKt.setChipGroupError(newExpenseFragment.binding.currencyChipGroup, true);
                        AndroidHelpers.showSnackbar(newExpenseFragment, newExpenseFragment.getString(R.string.select_currency));
                    } else {
                        ViewUtilsKt.setChipGroupError(newExpenseFragment.binding.currencyChipGroup, false);
                        if (newExpenseFragment.binding.paymentTypeChipGroup.getCheckedChipId() == View.NO_ID) {
                            ViewUtilsKt.setChipGroupError(newExpenseFragment.binding.paymentTypeChipGroup, true);
                            AndroidHelpers.showSnackbar(newExpenseFragment, newExpenseFragment.getString(R.string.payment_method_error));
                        } else {
                            ViewUtilsKt.setChipGroupError(newExpenseFragment.binding.paymentTypeChipGroup, false);
                            // valid becomes true only on this path, after all three checks have
                            // cleared their error markers.
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    // editMode picks the operation: an update through UpdateExpenseCoroutine
                    // observed with id 1, otherwise a create through CreateExpenseCoroutine
                    // observed with id 0. Both send the body from buildExpense().
                    if (newExpenseFragment.editMode) {
                        RequestBody buildExpense = newExpenseFragment.buildExpense();
                        ExpensesViewModel expensesViewModel = (ExpensesViewModel) newExpenseFragment.expensesViewModel.getValue();
                        expensesViewModel.getClass();
                        // Each valid click builds a new LiveData and observer, and the request
                        // starts once observe makes that LiveData active.
                        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new UpdateExpenseCoroutine(expensesViewModel, buildExpense, null)).observe(newExpenseFragment.getViewLifecycleOwner(), new NewExpenseResultObserver(newExpenseFragment, 1));
                        return;
                    } else {
                        RequestBody buildExpense2 = newExpenseFragment.buildExpense();
                        ExpensesViewModel expensesViewModel2 = (ExpensesViewModel) newExpenseFragment.expensesViewModel.getValue();
                        expensesViewModel2.getClass();
                        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new CreateExpenseCoroutine(expensesViewModel2, buildExpense2, null)).observe(newExpenseFragment.getViewLifecycleOwner(), new NewExpenseResultObserver(newExpenseFragment, 0));
                        return;
                    }
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newExpenseFragment, "this$0");
                // Opens the category screen with one string argument, navigation set to selection,
                // packed into a Bundle by bundleOf.
                NavHostFragment.findNavController(newExpenseFragment).navigate(R.id.categoryFragment, BundleKt.bundleOf(new kotlin.Pair<>("navigation", "selection")));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newExpenseFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached;
                // DatePickerHandler is built with this fragment and passed to
                // AppUtils.showDatePicker as its callback.
                AppUtils.showDatePicker(newExpenseFragment.requireContext(), new DatePickerHandler(newExpenseFragment));
                return;
        }
    }

    public NewExpenseClickListener(NewExpenseFragment newExpenseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = newExpenseFragment;
    }
}
