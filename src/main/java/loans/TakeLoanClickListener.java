/*
 * These clicks read and write TakeLoanFragment's public state: binding, isUpdate, transaction,
 * customerId, transactionDate and loanViewModel. The submit path checks the form and builds a gson
 * JSON body. It then starts a liveData coroutine with NewLoanCoroutine, and a ResultObserver
 * receives the result on the view's lifecycle. The date path hands a DatePicked callback to
 * AppUtils.showDatePicker. That callback writes transactionDate back to the fragment, so a later
 * submit sends the picked date.
 */
package loans;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import app.loans.ui.NewLoanCoroutine;
import app.observer.ResultObserver;
import app.ui.dialog.ViewUtilsKt;
import app.utils.AndroidHelpers;
import com.google.android.material.chip.Chip;
import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoanViewModel;
import com.ellevel.android.ui.loans.TakeLoanFragment;
import common.AppUtils;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import viewbinding.DepositBinding;

/**
 * One listener class serves three TakeLoanFragment views, chosen by the type given at
 * construction: 0 validates and submits the loan, 1 opens the search screen to pick the customer,
 * any other type shows the date picker.
 */
public final class TakeLoanClickListener implements View.OnClickListener {
    /**
     * The fragment's fields are read at click time, not at construction, so values set later, such
     * as a picked date, are seen.
     */
    public final TakeLoanFragment fragment;
    public final int type;

    public TakeLoanClickListener(TakeLoanFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        TakeLoanFragment fragment = this.fragment;
        switch (type) {
            case 0:
                DepositBinding binding = fragment.binding;
                // Each missing field gets an error border; the toast names the first one, in this
                // order: customer, amount, payment method (only while the form shows it, that is
                // not for a cash-out loan), currency.
                boolean noCustomer = binding.nameEdt.length() == 0;
                boolean noAmount = binding.amountEdt.length() == 0;
                boolean noPayment = binding.paymentMethodChipGroup.getVisibility() == View.VISIBLE
                        && binding.paymentMethodChipGroup.getCheckedChipId() == View.NO_ID;
                boolean noCurrency = binding.currencyGroup.getCheckedRadioButtonId() == View.NO_ID;
                ViewUtilsKt.setBorderError(binding.nameEdt, noCustomer);
                ViewUtilsKt.setBorderError(binding.amountEdt, noAmount);
                // Every border is set on each submit, to true or false, so a field filled in since
                // the last try loses its error border. A hidden payment group never gets one,
                // because noPayment stays false for it.
                ViewUtilsKt.setBorderError(binding.paymentMethodChipGroup, noPayment);
                ViewUtilsKt.setBorderError(binding.currencyGroup, noCurrency);
                // For example, an empty customer and an empty amount give only the select_customer
                // toast, though both fields get borders.
                String message = noCustomer ? fragment.getString(R.string.select_customer)
                        : noAmount ? fragment.getString(R.string.enter_amount)
                        : noPayment ? fragment.getString(R.string.payment_method_error)
                        : noCurrency ? fragment.getString(R.string.select_currency) : null;
                if (message != null) {
                    AndroidHelpers.showFragmentToast(fragment, message);
                    // Returning here sends no request. Only the borders have changed.
                    return;
                }
                // An edited loan keeps its id and type; a new one is sent with id "0" and the
                // "loan_type" it was opened with.
                String loanType;
                if (fragment.isUpdate) {
                    // For an edit the type comes from the loaded transaction, and the fragment's
                    // arguments are not read.
                    loanType = fragment.transaction.getType();
                } else {
                    Bundle arguments = fragment.getArguments();
                    // With no arguments, or no loan_type key, an empty string is sent.
                    loanType = arguments != null ? arguments.getString("loan_type", "") : "";
                }
                // The checked chip's and radio button's texts are the values the server takes.
                String paymentMethod = "";
                // A hidden payment group passes validation with nothing checked. The chip is read
                // only when one is checked; otherwise payment_method is sent empty.
                if (binding.paymentMethodChipGroup.getCheckedChipId() != View.NO_ID) {
                    paymentMethod = ((Chip) binding.root.findViewById(binding.paymentMethodChipGroup.getCheckedChipId())).getText().toString();
                }
                // noCurrency was false, so this is a real checked id.
                RadioButton currency = binding.root.findViewById(binding.currencyGroup.getCheckedRadioButtonId());
                com.google.gson.JsonObject params = new com.google.gson.JsonObject();
                params.addProperty("id", fragment.isUpdate ? fragment.transaction.getId() : "0");
                params.addProperty("customer", fragment.customerId);
                params.addProperty("customer_name", binding.nameEdt.getText().toString().trim());
                params.addProperty("amount", binding.amountEdt.getText().toString().trim());
                params.addProperty("currency", currency.getText().toString());
                params.addProperty("payment_method", paymentMethod);
                // Empty until a date is picked or an edited loan brings its own: the server then
                // takes today, the date the field shows.
                params.addProperty("date", fragment.transactionDate != null ? fragment.transactionDate : "");
                params.addProperty("description", binding.descriptionEdt.getText().toString().trim());
                params.addProperty("loan_type", loanType);
                // getValue() gives the view model that the request runs through.
                LoanViewModel viewModel = (LoanViewModel) fragment.loanViewModel.getValue();
                // The third argument is !isUpdate, so it is true only for a new loan. Each tap
                // that passes validation builds its own LiveData and so sends its own request. The
                // liveData block starts once the observer is active, and the observer stops with
                // the view lifecycle.
                CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new NewLoanCoroutine(viewModel, AppUtils.toRequestBody(params), !fragment.isUpdate))
                        .observe(fragment.getViewLifecycleOwner(), new ResultObserver(2, fragment));
                return;
            case 1:
                // "take_loan" makes the search screen hand the picked customer back instead of
                // opening the customer's loans.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.searchFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("navigation", "take_loan")));
                return;
            default:
                // Any type other than 0 and 1 lands here.
                AppUtils.showDatePicker(fragment.requireContext(), new DatePicked(fragment));
        }
    }

    /** Keeps the picked date for the request and shows it in the date field. */
    public static final class DatePicked extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final TakeLoanFragment fragment;

        public DatePicked(TakeLoanFragment fragment) {
            // Arity 1, for the single date argument.
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object date) {
            // The same string is stored and shown, so the date in the field is exactly the one
            // sent.
            fragment.transactionDate = (String) date;
            fragment.binding.dateEdt.setText((String) date);
            return kotlin.Unit.INSTANCE;
        }
    }
}
