/*
 * Shows the form for recording a new loan or editing an existing one. The loan type comes from the
 * "loan_type" argument. When "update" is true, the "data" argument is parsed as a LoanTransaction
 * and copied into the form, setting customerId and transactionDate. Two view models are held:
 * LoanViewModel, scoped to this fragment, and SearchViewModel, scoped to a navigation back-stack
 * entry, whose "customerName" and "customerId" results onResume copies into the form. Clicks on
 * submit, name and date go to TakeLoanClickListener with indices 0, 1 and 2. onDestroyView empties
 * the shared search state.
 */
package com.ellevel.android.ui.loans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import app.ui.dialog.LoadingDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.LoanTransaction;
import com.ellevel.android.ui.search.SearchViewModel;

import loans.TakeLoanClickListener;
import app.loans.ui.TakeLoanFragmentBase;

import app.utils.AndroidHelpers;

import androidx.fragment.app.FragmentViewModelLazyKt;

import viewbinding.DepositBinding;

import app.ui.dialog.ViewUtilsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import java.util.Set;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import common.AppUtils;


public final class TakeLoanFragment extends TakeLoanFragmentBase {

    public static final int INITIAL_ID = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView. Code in between reads it through checkNotNull, so any
     * read after onDestroyView fails at once rather than touching a stale view.
     */
    public DepositBinding binding;
    /**
     * Copied from the "update" argument in onViewCreated. It stays false when the fragment has no
     * arguments, because getBoolean returns false for a missing key.
     */
    public boolean isUpdate;
    /**
     * Set only in update mode, by parsing "data". In create mode it stays null, and nothing in
     * this class reads it then.
     */
    public LoanTransaction transaction;
    /**
     * Stays "0" until a customer is taken from an edited transaction or from the search result in
     * onResume.
     */
    public String customerId = "0";
    /**
     * Holds the edited transaction's stored date. For a new loan it stays null, even though the
     * date field shows today's date.
     */
    public String transactionDate;
    public LoadingDialog loading;
    /**
     * Resolved on the first getValue from this fragment's own ViewModelStore and cached after
     * that, so it lives as long as the fragment.
     */
    public final ViewModelLazy loanViewModel;
    /**
     * Resolved from the back-stack entry's store rather than the fragment's. Values another
     * destination writes into its saved state are therefore still there when this fragment reads
     * them.
     */
    public final ViewModelLazy searchViewModel;

    public TakeLoanFragment() {
        // All three providers share ownerLazy, so the owner is resolved once and the store, extras
        // and factory come from the same object, here the fragment itself.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        this.loanViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoanViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // The entry lazy is shared by the store and factory providers so both use one
        // NavBackStackEntry. It is resolved only when searchViewModel is first read, not in the
        // constructor.
        BackStackEntryProvider entryProvider = new BackStackEntryProvider(this);
        Lazy backStackEntryLazy = LazyKt.lazy(entryProvider);
        BackStackViewModelStoreProvider storeProvider = new BackStackViewModelStoreProvider(backStackEntryLazy);
        // Extras come from this fragment's defaults, while the store and the Hilt-wrapped factory
        // come from the back-stack entry.
        this.searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, new BackStackFactoryProvider(this, backStackEntryLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment returns the view and lets its
        // container attach it.
        View inflate = layoutInflater.inflate(R.layout.fragment_take_loan, viewGroup, false);
        // i always holds the id of the view being looked up. If a lookup returns null, nesting
        // stops and the exception below names that view. For example, if date_edt is absent, the
        // ids after it are never tried and the message names date_edt.
        int i = R.id.amount_edt;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.amount_edt);
        if (editText != null) {
            i = R.id.amount_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.amount_hint);
            if (textView != null) {
                i = R.id.cash_chip;
                Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.cash_chip);
                if (chip != null) {
                    i = R.id.currency_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.currency_group);
                    if (radioGroup != null) {
                        i = R.id.currency_hint;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.currency_hint);
                        if (textView2 != null) {
                            i = R.id.date_edt;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.date_edt);
                            if (editText2 != null) {
                                i = R.id.date_hint;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_hint);
                                if (textView3 != null) {
                                    i = R.id.description_edt;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.description_edt);
                                    if (editText3 != null) {
                                        i = R.id.description_hint;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.description_hint);
                                        if (textView4 != null) {
                                            i = R.id.edahab_chip;
                                            Chip chip2 = (Chip) ViewBindings.findChildViewById(inflate, R.id.edahab_chip);
                                            if (chip2 != null) {
                                                i = R.id.name_edt;
                                                EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.name_edt);
                                                if (editText4 != null) {
                                                    i = R.id.name_hint;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_hint);
                                                    if (textView5 != null) {
                                                        i = R.id.payment_hint;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.payment_hint);
                                                        if (textView6 != null) {
                                                            i = R.id.payment_method_chip_group;
                                                            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.payment_method_chip_group);
                                                            if (chipGroup != null) {
                                                                i = R.id.ssh;
                                                                AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.ssh);
                                                                if (appCompatRadioButton != null) {
                                                                    i = R.id.submitBtn;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.submitBtn);
                                                                    if (textView7 != null) {
                                                                        i = R.id.usd;
                                                                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.usd);
                                                                        if (appCompatRadioButton2 != null) {
                                                                            i = R.id.zaad_chip;
                                                                            Chip chip3 = (Chip) ViewBindings.findChildViewById(inflate, R.id.zaad_chip);
                                                                            if (chip3 != null) {
                                                                                // Every view looked up above must exist, even those
                                                                                // not handed to the binding, or the method throws.
                                                                                // The root itself must be a ScrollView, or this cast
                                                                                // fails.
                                                                                ScrollView scrollView = (ScrollView) inflate;
                                                                                this.binding = new DepositBinding(scrollView, editText, chip, radioGroup, editText2, editText3, chip2, editText4, textView6, chipGroup, appCompatRadioButton, textView7, appCompatRadioButton2, chip3, 1);
                                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                                                                return scrollView;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the remembered id into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super means any later click or resume code must not run
        // against this view.
        this.binding = null;
        // Drop every value the search screen left in the shared state
        Set<String> keys = ((SearchViewModel) this.searchViewModel.getValue()).savedStateHandle.keys();
        for (String key : keys) {
            ((SearchViewModel) this.searchViewModel.getValue()).savedStateHandle.remove(key);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty name is read as no pending search result, so the form keeps whatever
        // onViewCreated set. getResult is used as non-null here.
        if (((SearchViewModel) this.searchViewModel.getValue()).getResult("customerName").length() > 0) {
            DepositBinding depositBinding = this.binding;
            Intrinsics.checkNotNull(depositBinding);
            String customerName = ((SearchViewModel) this.searchViewModel.getValue()).getResult("customerName");
            EditText editText = depositBinding.nameEdt;
            editText.setText(customerName);
            // The id is taken from the same search result as the name, so the shown customer and
            // the id saved with the loan stay in step.
            this.customerId = ((SearchViewModel) this.searchViewModel.getValue()).getResult("customerId");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle mArguments = this.getArguments();
        // A missing argument bundle and a missing loan_type both become the empty string.
        // updatePaymentVisibility treats that as not cashout, so the payment views stay shown.
        if (mArguments == null || (str = mArguments.getString("loan_type")) == null) {
            str = "";
        }
        updatePaymentVisibility(str);
        AndroidHelpers.setActionBarTitle(requireActivity(), AppUtils.getLoanTitle(requireContext(), str));
        DepositBinding depositBinding = this.binding;
        Intrinsics.checkNotNull(depositBinding);
        // Today's date is shown first. In update mode it is overwritten further down with the
        // stored date.
        String todayDate = AppUtils.getCurrentDate();
        EditText editText = depositBinding.dateEdt;
        editText.setText(todayDate);
        Bundle mArguments2 = this.getArguments();
        if (mArguments2 != null) {
            // A missing "data" argument becomes "[]". It is parsed only when update is true, so in
            // create mode it is never used.
            String str2 = mArguments2.getString("data");
            if (str2 == null) {
                str2 = "[]";
            }
            boolean update = mArguments2.getBoolean("update");
            this.isUpdate = update;
            if (update) {
                // The parse result is assigned unchecked. Every later read goes through a null
                // check that throws naming transaction.
                this.transaction = AppUtils.fromJson(LoanTransaction.class, str2);
                FragmentActivity activity = requireActivity();
                LoanTransaction loanTransaction0 = this.transaction;
                // A null parse result fails here, before the title or any field is changed, so the
                // form is never left half filled.
                if (loanTransaction0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                String type = loanTransaction0.getType();
                // The title is set again from the stored type, replacing the one derived from
                // loan_type above.
                AndroidHelpers.setActionBarTitle(activity, AppUtils.getLoanTitle(requireContext(), type));
                DepositBinding depositBinding2 = this.binding;
                Intrinsics.checkNotNull(depositBinding2);
                String string = getString(R.string.update);
                TextView textView = depositBinding2.submitBtn;
                textView.setText((CharSequence) string);
                LoanTransaction loanTransaction = this.transaction;
                if (loanTransaction != null) {
                    // Payment visibility is applied again with the stored type. The method only
                    // hides, so for example loan_type "" followed by a stored "cashout" still ends
                    // with the payment views hidden.
                    updatePaymentVisibility(loanTransaction.getType());
                    LoanTransaction loanTransaction2 = this.transaction;
                    if (loanTransaction2 != null) {
                        // The stored customer and date are kept unless onResume later replaces the
                        // customer from a search result.
                        this.customerId = loanTransaction2.getCustomer();
                        LoanTransaction loanTransaction3 = this.transaction;
                        if (loanTransaction3 != null) {
                            this.transactionDate = loanTransaction3.getDate();
                            DepositBinding depositBinding3 = this.binding;
                            Intrinsics.checkNotNull(depositBinding3);
                            LoanTransaction loanTransaction4 = this.transaction;
                            if (loanTransaction4 != null) {
                                String name = loanTransaction4.getName();
                                EditText editText2 = depositBinding3.nameEdt;
                                editText2.setText(name);
                                DepositBinding depositBinding4 = this.binding;
                                Intrinsics.checkNotNull(depositBinding4);
                                LoanTransaction loanTransaction5 = this.transaction;
                                if (loanTransaction5 != null) {
                                    String valueOf = String.valueOf(loanTransaction5.getAmount());
                                    EditText editText3 = depositBinding4.amountEdt;
                                    editText3.setText(valueOf);
                                    DepositBinding depositBinding5 = this.binding;
                                    Intrinsics.checkNotNull(depositBinding5);
                                    LoanTransaction loanTransaction6 = this.transaction;
                                    if (loanTransaction6 != null) {
                                        String date = loanTransaction6.getDate();
                                        EditText editText4 = depositBinding5.dateEdt;
                                        // The stored date replaces today's date from above,
                                        // matching transactionDate.
                                        editText4.setText(date);
                                        DepositBinding depositBinding6 = this.binding;
                                        Intrinsics.checkNotNull(depositBinding6);
                                        LoanTransaction loanTransaction7 = this.transaction;
                                        if (loanTransaction7 != null) {
                                            String description = loanTransaction7.getDescription();
                                            EditText editText5 = depositBinding6.descriptionEdt;
                                            editText5.setText(description);
                                            LoanTransaction loanTransaction8 = this.transaction;
                                            if (loanTransaction8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                                throw null;
                                            } else if (Intrinsics.areEqual((Object) loanTransaction8.getType(), (Object) "cashin")) {
                                                LoanTransaction loanTransaction9 = this.transaction;
                                                if (loanTransaction9 != null) {
                                                    String paymentMethod = loanTransaction9.getPaymentMethod();
                                                    // As in the action handlers, each hash match is
                                                    // confirmed with equals. A method other than edahab,
                                                    // zaad or cash checks no chip.
                                                    int hashCode = paymentMethod.hashCode();
                                                    if (hashCode == -1308078169) {
                                                        if (paymentMethod.equals("edahab")) {
                                                            DepositBinding depositBinding7 = this.binding;
                                                            Intrinsics.checkNotNull(depositBinding7);
                                                            Chip chip = depositBinding7.edahabChip;
                                                            chip.setChecked(true);
                                                        }
                                                    } else if (hashCode != 3046195) {
                                                        if (hashCode == 3730826 && paymentMethod.equals("zaad")) {
                                                            DepositBinding depositBinding8 = this.binding;
                                                            Intrinsics.checkNotNull(depositBinding8);
                                                            Chip chip2 = depositBinding8.zaadChip;
                                                            chip2.setChecked(true);
                                                        }
                                                    } else if (paymentMethod.equals("cash")) {
                                                        DepositBinding depositBinding9 = this.binding;
                                                        Intrinsics.checkNotNull(depositBinding9);
                                                        Chip chip3 = depositBinding9.cashChip;
                                                        chip3.setChecked(true);
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                                    throw null;
                                                }
                                            }
                                            LoanTransaction loanTransaction10 = this.transaction;
                                            if (loanTransaction10 != null) {
                                                String currency = loanTransaction10.getCurrency();
                                                // Only "shilling" and "dollar" select a radio
                                                // button; any other currency leaves the group as the
                                                // layout set it.
                                                if (Intrinsics.areEqual((Object) currency, (Object) "shilling")) {
                                                    DepositBinding depositBinding10 = this.binding;
                                                    Intrinsics.checkNotNull(depositBinding10);
                                                    AppCompatRadioButton appCompatRadioButton = depositBinding10.ssh;
                                                    appCompatRadioButton.setChecked(true);
                                                } else if (Intrinsics.areEqual((Object) currency, (Object) "dollar")) {
                                                    DepositBinding depositBinding11 = this.binding;
                                                    Intrinsics.checkNotNull(depositBinding11);
                                                    AppCompatRadioButton appCompatRadioButton2 = depositBinding11.usd;
                                                    appCompatRadioButton2.setChecked(true);
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("transaction");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("transaction");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
            }
        }
        DepositBinding depositBinding12 = this.binding;
        Intrinsics.checkNotNull(depositBinding12);
        // Listeners are attached in both modes and only after the form is filled. Each of the
        // three gets its own index so one listener class can serve all three views.
        depositBinding12.submitBtn.setOnClickListener(new TakeLoanClickListener(this, 0));
        DepositBinding depositBinding13 = this.binding;
        Intrinsics.checkNotNull(depositBinding13);
        depositBinding13.nameEdt.setOnClickListener(new TakeLoanClickListener(this, 1));
        DepositBinding depositBinding14 = this.binding;
        Intrinsics.checkNotNull(depositBinding14);
        depositBinding14.dateEdt.setOnClickListener(new TakeLoanClickListener(this, 2));
    }

    // Cash-out loans have no payment method, so its hint and chips are hidden
    public final void updatePaymentVisibility(String str) {
        // areEqual also accepts a null type. The method only hides and never shows again, so once
        // hidden the payment views stay hidden for this view's life.
        if (Intrinsics.areEqual((Object) str, (Object) "cashout")) {
            DepositBinding depositBinding = this.binding;
            Intrinsics.checkNotNull(depositBinding);
            TextView textView = depositBinding.paymentHint;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.paymentHint");
            ViewUtilsKt.hide(textView);
            DepositBinding depositBinding2 = this.binding;
            Intrinsics.checkNotNull(depositBinding2);
            ChipGroup chipGroup = depositBinding2.paymentMethodChipGroup;
            Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.paymentMethodChipGroup");
            ViewUtilsKt.hide(chipGroup);
        }
    }
}
