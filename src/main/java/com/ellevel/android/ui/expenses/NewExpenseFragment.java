/*
 * Shows a form for adding or editing an expense: amount, category, date, description, a currency
 * chip and a payment-method chip. The constructor sets up two view models that are created on
 * first use. One lives in the fragment's own store. The other lives in a navigation back-stack
 * entry, and its SavedStateHandle supplies the "category" value that onResume copies into the
 * form. onCreateView builds the binding, onViewCreated fills in defaults or the expense passed in
 * the arguments and attaches the click listeners, and buildExpense turns the current form into a
 * JSON request body. The binding exists only between onCreateView and onDestroyView, so every
 * method that reads it must run inside that window.
 */
package com.ellevel.android.ui.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Income;
import com.ellevel.android.state.SavedStateViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import expenses.HiltNewExpenseFragment;
import expenses.NewExpenseClickListener;

import okhttp3.RequestBody;

import app.utils.AndroidHelpers;

import kotlin.Lazy;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import common.AppUtils;

import viewbinding.FragmentNewExpenseBinding;

import kotlin.LazyKt;

public final class NewExpenseFragment extends HiltNewExpenseFragment {
    public static final int STABLE;
    public static final int DEFAULT_FLAGS = 0;

    static {
        STABLE = 0;
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so each use reads the field again instead of keeping a
     * reference across those calls.
     */
    public FragmentNewExpenseBinding binding;
    /**
     * Kept in the fragment's own ViewModelStore, so it lasts as long as this fragment instance
     * rather than the back-stack entry.
     */
    public final ViewModelLazy expensesViewModel;
    /**
     * Kept in the back-stack entry's store, so it outlives this fragment's view; onDestroyView
     * removes all of its saved keys.
     */
    public final ViewModelLazy savedStateViewModel;
    /**
     * getLoading throws UninitializedPropertyAccessException while this is null.
     */
    public LoadingDialog loading;
    /**
     * Taken from the "update" argument; it stays false when the fragment has no arguments.
     */
    public boolean editMode;
    /**
     * Parsed from the "data" argument only in edit mode; while it is null, buildExpense sends the
     * id "0".
     */
    public Income expense;
    /**
     * Today's date when the form opens; edit mode copies the stored expense's, and the date
     * picker sets the picked one. While it is null, buildExpense sends an empty string.
     */
    public String date;

    /**
     * Each view model gets three suppliers, one each for its store, its creation extras and its
     * factory. Nothing is invoked here, so building the fragment does not resolve a view model or
     * a back-stack entry.
     */
    public NewExpenseFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE skips locking, so this Lazy must only be read from one thread. It is shared by the
        // store, extras and factory suppliers, so all three see the same owner, which is this
        // fragment.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreSupplier(fragmentSupplier));
        this.expensesViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpensesViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new DefaultCreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
        BackStackEntrySupplier entrySupplier = new BackStackEntrySupplier(this);
        // The default synchronized lazy resolves the entry once and shares it between the store
        // supplier and the factory supplier, so both point at the same entry.
        Lazy backStackEntryLazy = LazyKt.lazy(entrySupplier);
        BackStackEntryStoreSupplier storeSupplier = new BackStackEntryStoreSupplier(backStackEntryLazy);
        // The store and factory come from the back-stack entry, but the creation extras come from
        // this fragment's getDefaultViewModelCreationExtras.
        this.savedStateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), storeSupplier, this::getDefaultViewModelCreationExtras,
                new ViewModelFactorySupplier(this, backStackEntryLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false makes inflate return the inflated layout rather than the container; the
        // ScrollView cast below relies on this, and the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_new_expense, container, false);

        // Every child view is required; the id of the first missing one is reported after the block.
        int id;
        // Each lookup sets id before it is checked, so a break leaves id naming the view that
        // failed.
        missingId:
        {
            id = R.id.amount_edt;
            TextInputEditText amountEdt = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (amountEdt == null) {
                break missingId;
            }
            // Layouts and hint TextViews are only checked for presence, because the binding
            // constructor takes no argument for them.
            id = R.id.amount_layout;
            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cash_chip;
            Chip cashChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cashChip == null) {
                break missingId;
            }
            id = R.id.category_edt;
            TextInputEditText categoryEdt = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (categoryEdt == null) {
                break missingId;
            }
            id = R.id.category_layout;
            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.currency_chip_group;
            ChipGroup currencyChipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (currencyChipGroup == null) {
                break missingId;
            }
            id = R.id.currency_hint;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.date_edt;
            TextInputEditText dateEdt = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dateEdt == null) {
                break missingId;
            }
            id = R.id.date_layout;
            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.description_edt;
            TextInputEditText descriptionEdt = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionEdt == null) {
                break missingId;
            }
            id = R.id.description_layout;
            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.edahab_chip;
            Chip edahabChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (edahabChip == null) {
                break missingId;
            }
            id = R.id.payment_hint;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.payment_type_chip_group;
            ChipGroup paymentTypeChipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (paymentTypeChipGroup == null) {
                break missingId;
            }
            id = R.id.sl_shilling;
            Chip slShillingChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (slShillingChip == null) {
                break missingId;
            }
            id = R.id.submitBtn;
            TextView submitBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (submitBtn == null) {
                break missingId;
            }
            id = R.id.usd_dollar;
            Chip usdDollarChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (usdDollarChip == null) {
                break missingId;
            }
            id = R.id.zaad_chip;
            Chip zaadChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (zaadChip == null) {
                break missingId;
            }
            // The layout's root view must be a ScrollView, otherwise this cast throws
            // ClassCastException.
            ScrollView root = (ScrollView) view;
            this.binding = new FragmentNewExpenseBinding(root, amountEdt, cashChip, categoryEdt, currencyChipGroup,
                    dateEdt, descriptionEdt, edahabChip, paymentTypeChipGroup, slShillingChip, submitBtn,
                    usdDollarChip, zaadChip, 0);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Every key is removed, including any "category" left in the entry's saved state, so a
        // later onResume does not fill the field with a value from an earlier visit.
        SavedStateHandle savedStateHandle
                = ((SavedStateViewModel) savedStateViewModel.getValue()).savedStateHandle;
        Iterator<String> it = savedStateHandle.keys().iterator();
        while (it.hasNext()) {
            String k = it.next();
            savedStateHandle.remove(k);
        }
        // Dropping the binding releases the destroyed views; any later use before the next
        // onCreateView fails its checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a category placed in the entry's saved state while this
        // fragment was paused appears when it comes back.
        ViewModelLazy viewModelLazy = savedStateViewModel;
        CharSequence text = ((SavedStateViewModel) viewModelLazy.getValue()).getString("category");
        // A null or empty value leaves the field alone, so a resume with nothing pending keeps
        // what the user typed.
        boolean isEmpty = true;
        if (text != null && text.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            FragmentNewExpenseBinding fragmentNewExpenseBinding = this.binding;
            Intrinsics.checkNotNull(fragmentNewExpenseBinding);
            fragmentNewExpenseBinding.categoryEdt.setText(((SavedStateViewModel) viewModelLazy.getValue()).getString("category"));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Set before the arguments are read, so a new expense, or a fragment with no arguments,
        // still starts with today's date in both the field and the form.
        String today = AppUtils.currentDate();
        this.date = today;
        FragmentNewExpenseBinding fragmentNewExpenseBinding = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding);
        fragmentNewExpenseBinding.dateEdt.setText(today);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing "data" falls back to "[]", but that string is only parsed when "update" is
            // true.
            String data = arguments.getString("data");
            if (data == null) {
                data = "[]";
            }
            // getBoolean returns false for an absent key, so without "update" the form stays in
            // create mode.
            boolean update = arguments.getBoolean("update");
            this.editMode = update;
            if (update) {
                // If parsing gives null, the first check below throws
                // UninitializedPropertyAccessException naming "expense".
                this.expense = AppUtils.fromJson(Income.class, data);
                AndroidHelpers.setActionBarTitle(requireActivity(), "Edit Expense");

                FragmentNewExpenseBinding fragmentNewExpenseBinding1 = this.binding;
                Intrinsics.checkNotNull(fragmentNewExpenseBinding1);
                fragmentNewExpenseBinding1.submitBtn.setText(getString(R.string.update));
                Income income = this.expense;
                if (income == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                // Overwrites today's date, so buildExpense sends the stored date unless the date
                // picker changes it.
                this.date = income.getDate();
                FragmentNewExpenseBinding fragmentNewExpenseBinding2 = this.binding;
                Intrinsics.checkNotNull(fragmentNewExpenseBinding2);
                Income income2 = this.expense;
                if (income2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                fragmentNewExpenseBinding2.amountEdt.setText(income2.getAmount());

                FragmentNewExpenseBinding fragmentNewExpenseBinding3 = this.binding;
                Intrinsics.checkNotNull(fragmentNewExpenseBinding3);
                Income income3 = this.expense;
                if (income3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                fragmentNewExpenseBinding3.dateEdt.setText(income3.getDate());

                FragmentNewExpenseBinding fragmentNewExpenseBinding4 = this.binding;
                Intrinsics.checkNotNull(fragmentNewExpenseBinding4);
                Income income4 = this.expense;
                if (income4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                fragmentNewExpenseBinding4.categoryEdt.setText(income4.getCategory());

                FragmentNewExpenseBinding fragmentNewExpenseBinding5 = this.binding;
                Intrinsics.checkNotNull(fragmentNewExpenseBinding5);
                Income income5 = this.expense;
                if (income5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                fragmentNewExpenseBinding5.descriptionEdt.setText(income5.getDescription());

                Income income6 = this.expense;
                if (income6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                String paymentMethod = income6.getPaymentMethod();

                // hashCode narrows the match to a case and equals then confirms the exact string.
                // Any other value, including different capitalization, leaves every payment chip
                // unchecked; a null value throws NullPointerException at hashCode.
                switch (paymentMethod.hashCode()) {
                    case -1308078169:
                        if (paymentMethod.equals("edahab")) {
                            FragmentNewExpenseBinding fragmentNewExpenseBinding6 = this.binding;
                            Intrinsics.checkNotNull(fragmentNewExpenseBinding6);
                            fragmentNewExpenseBinding6.edahabChip.setChecked(true);
                            break;
                        }
                        break;
                    case 3046195:
                        if (paymentMethod.equals("cash")) {
                            FragmentNewExpenseBinding fragmentNewExpenseBinding7 = this.binding;
                            Intrinsics.checkNotNull(fragmentNewExpenseBinding7);
                            fragmentNewExpenseBinding7.cashChip.setChecked(true);
                            break;
                        }
                        break;
                    case 3730826:
                        if (paymentMethod.equals("zaad")) {
                            FragmentNewExpenseBinding fragmentNewExpenseBinding8 = this.binding;
                            Intrinsics.checkNotNull(fragmentNewExpenseBinding8);
                            fragmentNewExpenseBinding8.zaadChip.setChecked(true);
                            break;
                        }
                        break;
                }
                Income income7 = this.expense;
                if (income7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expense");
                    throw null;
                }
                // areEqual accepts null, so a null or unrecognized currency simply leaves both
                // currency chips unchecked.
                String currency = income7.getCurrency();

                if (Intrinsics.areEqual(currency, "shilling")) {
                    FragmentNewExpenseBinding fragmentNewExpenseBinding9 = this.binding;
                    Intrinsics.checkNotNull(fragmentNewExpenseBinding9);
                    fragmentNewExpenseBinding9.slShillingChip.setChecked(true);
                } else if (Intrinsics.areEqual(currency, "dollar")) {
                    FragmentNewExpenseBinding fragmentNewExpenseBinding10 = this.binding;
                    Intrinsics.checkNotNull(fragmentNewExpenseBinding10);
                    fragmentNewExpenseBinding10.usdDollarChip.setChecked(true);
                }
            }
        }

        FragmentNewExpenseBinding fragmentNewExpenseBinding11 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding11);
        // The second argument tells NewExpenseClickListener which view it serves: 0 for the submit
        // button, 1 for the category field, 2 for the date field.
        fragmentNewExpenseBinding11.submitBtn.setOnClickListener(new NewExpenseClickListener(this, 0));
        FragmentNewExpenseBinding fragmentNewExpenseBinding12 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding12);
        fragmentNewExpenseBinding12.categoryEdt.setOnClickListener(new NewExpenseClickListener(this, 1));
        FragmentNewExpenseBinding fragmentNewExpenseBinding13 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding13);
        fragmentNewExpenseBinding13.dateEdt.setOnClickListener(new NewExpenseClickListener(this, 2));
    }

    /**
     * Finds the checked chip of each group by id and sends its displayed text, so one chip must be
     * checked in each group. With none checked, getCheckedChipId returns View.NO_ID, findViewById
     * returns null and getText throws NullPointerException.
     */
    public final RequestBody buildExpense() {
        View root = requireView();
        FragmentNewExpenseBinding fragmentNewExpenseBinding = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding);
        String currency = ((Chip) root.findViewById(fragmentNewExpenseBinding.currencyChipGroup.getCheckedChipId())).getText().toString();
        View root2 = requireView();
        FragmentNewExpenseBinding fragmentNewExpenseBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding2);
        String paymentType
                = ((Chip) root2.findViewById(fragmentNewExpenseBinding2.paymentTypeChipGroup.getCheckedChipId())).getText().toString();

        Income income = this.expense;
        // Editing an expense whose id is "42" sends "42", while a new expense sends "0".
        String id = income != null ? income.getId() : "0";
        String str = this.date;
        // A null date is sent as an empty string, never as JSON null.
        String date = str == null ? "" : str;

        com.google.gson.JsonObject jsonParam = new com.google.gson.JsonObject();
        jsonParam.addProperty("id", id);
        FragmentNewExpenseBinding fragmentNewExpenseBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding3);
        // Leading and trailing whitespace is trimmed, so " 12.50 " is sent as "12.50"; the same
        // applies to the category and the description.
        jsonParam.addProperty("amount", kotlin.text.StringsKt.trim(String.valueOf(fragmentNewExpenseBinding3.amountEdt.getText())).toString());
        jsonParam.addProperty("currency", currency);
        jsonParam.addProperty("payment_method", paymentType);
        FragmentNewExpenseBinding fragmentNewExpenseBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding4);
        jsonParam.addProperty("category", kotlin.text.StringsKt.trim(String.valueOf(fragmentNewExpenseBinding4.categoryEdt.getText())).toString());
        jsonParam.addProperty("date", date);
        FragmentNewExpenseBinding fragmentNewExpenseBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentNewExpenseBinding5);
        jsonParam.addProperty("description", kotlin.text.StringsKt.trim(String.valueOf(fragmentNewExpenseBinding5.descriptionEdt.getText())).toString());
        return AppUtils.toRequestBody(jsonParam);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when no dialog has
     * been assigned.
     */
    public final LoadingDialog getLoading() {
        LoadingDialog loading = this.loading;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        return loading;
    }
}
