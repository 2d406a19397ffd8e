/*
 * A form fragment that either records a new income or, when its arguments carry an "update" flag,
 * edits an income passed in as JSON. onCreateView looks up each required child view and builds the
 * binding, and onViewCreated fills the form: today's date always, plus the stored income's fields
 * and chips in edit mode. It then attaches a NewIncomeClickListener to the submit button, the
 * category field and the date field. onResume copies a "category" string from a back-stack-scoped
 * SavedStateHandle into the category field, and onDestroyView clears that handle and drops the
 * binding. buildIncomeRequest turns the current form contents into a RequestBody, so it and the
 * other binding readers must run while the view exists.
 */
package com.ellevel.android.ui.income;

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

import viewbinding.NewIncomeBinding;

import okhttp3.RequestBody;

import kotlin.Lazy;

import kotlin.LazyKt;

import java.util.Iterator;

import income.coroutines.HiltNewIncomeFragment;
import income.coroutines.NewIncomeClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import common.AppUtils;

import app.utils.AndroidHelpers;


import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

public final class NewIncomeFragment extends HiltNewIncomeFragment {
    public static final int STABILITY = 0;
    public static final int DEFAULT_ZERO = 0;

    /**
     * Read through getLoading, which throws UninitializedPropertyAccessException naming "loading"
     * while this is still null.
     */
    public LoadingDialog loading;
    /**
     * Copied from the "update" argument in onViewCreated; stays false when the fragment has no
     * arguments.
     */
    public boolean isEditing;


    /**
     * Only set when the user edits an existing income.
     */
    public Income income;
    /**
     * Set to the current date when the view is created and replaced by the income's own date in
     * edit mode; buildIncomeRequest sends it as "date", or "" if it is null.
     */
    public String editDate;


    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated, onResume and
     * buildIncomeRequest all read it, so calling them outside that window throws
     * NullPointerException.
     */
    public NewIncomeBinding binding;

    /**
     * Scoped to this fragment's own ViewModelStore (see NewIncomeFragmentOwner and
     * NewIncomeStoreOwnerSupplier), so it is cleared together with the fragment.
     */
    public final ViewModelLazy incomeViewModel;

    /**
     * Its store and factory come from the back stack entry that BackStackEntrySupplier yields, not
     * from this fragment's own store, so its SavedStateHandle lives beyond this view; onResume
     * reads "category" from it and onDestroyView empties it.
     */
    public final ViewModelLazy savedStateViewModel;

    /**
     * Builds both lazies; ViewModelLazy creates nothing here, and each view model is made on its
     * first getValue call.
     */
    public NewIncomeFragment() {
        NewIncomeFragmentOwner fragmentProducer = new NewIncomeFragmentOwner(this);
        Lazy ownerLazy = LazyKt.lazy(new NewIncomeStoreOwnerSupplier(fragmentProducer));
        // The store, creation-extras and factory producers all read the same ownerLazy, so the
        // owner is resolved once and all three agree on it.
        incomeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(IncomeViewModel.class),
                new NewIncomeViewModelStoreSupplier(ownerLazy),
                new NewIncomeCreationExtrasSupplier(ownerLazy),
                new NewIncomeDefaultFactorySupplier(this, ownerLazy)
        );
        BackStackEntrySupplier entryProducer = new BackStackEntrySupplier(this);
        // One Lazy feeds both the store producer and the factory producer, so both see the
        // same back stack entry.
        Lazy backStackEntry = LazyKt.lazy(entryProducer);
        BackStackStoreSupplier storeProducer = new BackStackStoreSupplier(backStackEntry);
        // Unlike the income view model, this one takes the fragment's default creation extras
        // rather than extras from the back stack entry.
        savedStateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SavedStateViewModel.class),
                storeProducer, this::getDefaultViewModelCreationExtras,
                new BackStackFactorySupplier(this, backStackEntry)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_new_income, container, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view; if currency_hint is absent, i is R.id.currency_hint when the chain falls
        // through.
        int i = R.id.amount_edt;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.amount_edt);
        if (textInputEditText != null) {
            i = R.id.amount_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.amount_layout);
            if (textInputLayout != null) {
                i = R.id.cash_chip;
                Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.cash_chip);
                if (chip != null) {
                    i = R.id.category_edt;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.category_edt);
                    if (textInputEditText2 != null) {
                        i = R.id.category_layout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.category_layout);
                        if (textInputLayout2 != null) {
                            i = R.id.currency_chip_group;
                            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.currency_chip_group);
                            if (chipGroup != null) {
                                i = R.id.currency_hint;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.currency_hint);
                                if (textView != null) {
                                    i = R.id.date_edt;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.date_edt);
                                    if (textInputEditText3 != null) {
                                        i = R.id.date_layout;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.date_layout);
                                        if (textInputLayout3 != null) {
                                            i = R.id.description_edt;
                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.description_edt);
                                            if (textInputEditText4 != null) {
                                                i = R.id.description_layout;
                                                TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.description_layout);
                                                if (textInputLayout4 != null) {
                                                    i = R.id.edahab_chip;
                                                    Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.edahab_chip);
                                                    if (chip2 != null) {
                                                        i = R.id.payment_hint;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.payment_hint);
                                                        if (textView2 != null) {
                                                            i = R.id.payment_type_chip_group;
                                                            ChipGroup chipGroup2 = (ChipGroup) ViewBindings.findChildViewById(view, R.id.payment_type_chip_group);
                                                            if (chipGroup2 != null) {
                                                                i = R.id.sl_shilling;
                                                                Chip chip3 = (Chip) ViewBindings.findChildViewById(view, R.id.sl_shilling);
                                                                if (chip3 != null) {
                                                                    i = R.id.submitBtn;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.submitBtn);
                                                                    if (textView3 != null) {
                                                                        i = R.id.usd_dollar;
                                                                        Chip chip4 = (Chip) ViewBindings.findChildViewById(view, R.id.usd_dollar);
                                                                        if (chip4 != null) {
                                                                            i = R.id.zaad_chip;
                                                                            Chip chip5 = (Chip) ViewBindings.findChildViewById(view, R.id.zaad_chip);
                                                                            if (chip5 != null) {
                                                                                // The cast assumes the layout's root is a ScrollView
                                                                                // and throws ClassCastException otherwise; the
                                                                                // trailing argument is passed as given.
                                                                                this.binding = new
                                                                                        NewIncomeBinding((ScrollView) view,textInputEditText,chip, textInputEditText2,
                                                                                        chipGroup, textInputEditText3,
                                                                                        textInputEditText4, chip2, chipGroup2,
                                                                                        chip3, textView3, chip4, chip5, 1);
                                                                                // The binding's root and the returned view are the
                                                                                // same inflated ScrollView.
                                                                                ScrollView scrollView = (ScrollView) view;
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroyView() {
        // super.onDestroyView() sets mCalled; Fragment throws
        // SuperNotCalledException when it is left false.
        super.onDestroyView();
        // Removing every key stops a category left over from an earlier visit from being copied
        // back in by onResume the next time this form is shown.
        SavedStateHandle savedStateHandle =
                ((SavedStateViewModel) this.savedStateViewModel.getValue()).savedStateHandle;
        Iterator iterator = savedStateHandle.keys().iterator();
        while (iterator.hasNext())
            savedStateHandle.remove((String)iterator.next());

        // Dropped so the destroyed view hierarchy is not kept alive by the fragment while it sits
        // on the back stack.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewModelLazy viewModelLazy = savedStateViewModel;
        // i is 1 for a null or empty value and 0 otherwise, so only a non-empty category
        // overwrites the field; with "" the field keeps what onViewCreated put there, such as an
        // edited income's category.
        String value = ((SavedStateViewModel)viewModelLazy.getValue()).getString("category");
        int i;
        if(value == null || value.length() == 0) {
            i = 1;
        }else {
            i = 0;
        }

        if(i == 0) {
            NewIncomeBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // The value is read from the handle a second time rather than reusing value; both
            // reads see the same key.
            String value2 = ((SavedStateViewModel)viewModelLazy.getValue()).getString("category");
            viewBinding.categoryEdt.setText(value2);
        }
    }

    @Override
    public final void onViewCreated(
            View view, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        NewIncomeBinding viewBinding =
                this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Set even in edit mode, where the income's stored date later replaces the field text and
        // editDate.
        String dateString = AppUtils.currentDate();
        this.editDate = dateString;
        viewBinding.dateEdt.setText(dateString);


        Bundle bundle = this.getArguments();
        if(bundle != null) {
            // A missing "data" entry falls back to "[]", which is parsed only when "update" is
            // true.
            String string = bundle.getString("data");
            if(string == null) {
                string = "[]";
            }

            // getBoolean returns false when the key is absent, so arguments without "update" leave
            // the form in new-income mode.
            boolean isUpdate = bundle.getBoolean("update");
            this.isEditing = isUpdate;
            if(isUpdate) {
                // If fromJson yields null, each of the checks below throws
                // UninitializedPropertyAccessException naming "income".
                this.income = AppUtils.fromJson(Income.class, string);
                AndroidHelpers.setActionBarTitle(
                        requireActivity(), "Edit Income"
                );
                NewIncomeBinding viewBinding2 = binding;
                Intrinsics.checkNotNull(viewBinding2);
                // In edit mode the submit button shows the update string and the action bar reads
                // "Edit Income".
                String updateText = this.getString(R.string.update);
                viewBinding2.submitBtn.setText(updateText);

                Income income = this.income;
                if (income == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                // Keeps the original date, so buildIncomeRequest sends it unless the date is
                // changed later.
                editDate = income.getDate();
                NewIncomeBinding newBinding = binding;
                Intrinsics.checkNotNull(newBinding);
                Income newIncome = this.income;
                if (newIncome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                String amount = newIncome.getAmount();
                newBinding.amountEdt.setText(amount);
                NewIncomeBinding dateBinding = binding;
                Intrinsics.checkNotNull(dateBinding);
                Income income1 = this.income;
                if (income1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                String date = income1.getDate();
                dateBinding.dateEdt.setText(date);
                NewIncomeBinding categoryBinding = binding;
                Intrinsics.checkNotNull(categoryBinding);
                Income categoryIncome = this.income;
                if (categoryIncome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                String category = categoryIncome.getCategory();
                categoryBinding.categoryEdt.setText(category);
                NewIncomeBinding descriptionBinding = binding;
                Intrinsics.checkNotNull(descriptionBinding);
                Income descriptionIncome = this.income;
                if (descriptionIncome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                String description = descriptionIncome.getDescription();
                descriptionBinding.descriptionEdt.setText(description);
                Income paymentIncome = this.income;
                if (paymentIncome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                String paymentMethod = paymentIncome.getPaymentMethod();
                // The hashCode switch, confirmed by equals, maps "edahab" to 0, "cash" to 1 and
                // "zaad" to 2; matching is case-sensitive, and any other value leaves -1 so no
                // payment chip is checked.
                byte methodIndex = -1;
                switch (paymentMethod.hashCode()) {
                    case -1308078169:
                        if (paymentMethod.equals("edahab")) {
                            methodIndex = 0;
                        }
                        break;
                    case 3046195:
                        if (paymentMethod.equals("cash")) {
                            methodIndex = 1;
                        }
                        break;
                    case 3730826:
                        if (paymentMethod.equals("zaad")) {
                            methodIndex = 2;
                        }
                }

                NewIncomeBinding chipBinding;
                switch (methodIndex) {
                    case 0:
                        chipBinding = binding;
                        Intrinsics.checkNotNull(chipBinding);
                        Chip chip = chipBinding.edahabChip;
                        chip.setChecked(true);
                        break;
                    case 1:
                        chipBinding = binding;
                        Intrinsics.checkNotNull(chipBinding);
                        chip = chipBinding.cashChip;
                        chip.setChecked(true);
                        break;
                    case 2:
                        chipBinding = binding;
                        Intrinsics.checkNotNull(chipBinding);
                        chip =
                                chipBinding.zaadChip;
                        chip.setChecked(true);
                }

                Income currencyIncome = this.income;
                if (currencyIncome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                // Intrinsics.areEqual accepts null, so a null or unknown currency such as "euro"
                // leaves both currency chips unchecked.
                String currency = currencyIncome
                        .getCurrency();
                Chip currencyChip;
                if (Intrinsics.areEqual(
                        currency,
                        "shilling"
                )) {
                    // binding is read here without the non-null check used elsewhere; it is set at
                    // this point because onViewCreated follows onCreateView.
                    currencyChip = binding.slShilling;
                    currencyChip.setChecked(true);
                } else if (Intrinsics.areEqual(
                        currency,
                        "dollar"
                )) {
                    currencyChip = binding.usdDollar;
                    currencyChip.setChecked(true);
                }
            }
        }


        NewIncomeBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        // All three listeners get this fragment and a distinct code: 0 for the submit button, 1
        // for the category field and 2 for the date field.
        viewBinding2.submitBtn.setOnClickListener(new NewIncomeClickListener(this, 0));
        viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.categoryEdt.setOnClickListener(new NewIncomeClickListener(this, 1));
        viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.dateEdt.setOnClickListener(new NewIncomeClickListener(this, 2));

    }

    /**
     * A chip must be checked in both groups: with none, getCheckedChipId returns View.NO_ID,
     * findViewById yields null and the getText call throws NullPointerException.
     */
    public final RequestBody buildIncomeRequest() {
        View view = this.requireView();
        // The chip's displayed text is sent as the currency, not the "shilling" or "dollar" keys
        // that edit mode compares against.
        String currency = ((Chip) view.findViewById(this.binding.currencyChipGroup.getCheckedChipId()))
                .getText().toString();
        view = this.requireView();
        // The payment method is likewise the checked chip's displayed text rather than the "cash",
        // "zaad" or "edahab" keys matched in onViewCreated.
        String paymentMthd = ((Chip) view.findViewById(this.binding.paymentTypeChipGroup.getCheckedChipId()))
                .getText().toString();

        String id = "0";
        String date = "";

        // When no income is being edited, id stays "0"; the date is today's unless one was picked.
        if (income != null) id = income.getId();
        if (editDate != null) date = editDate;
        JsonObject requestParams =
                new JsonObject();



        requestParams.addProperty("id", id);
        // Free-text fields are trimmed before being sent, so " 25.50 " in the amount field goes
        // out as "25.50"; the amount stays a string in the JSON.
        requestParams.addProperty("amount", StringsKt.trim(
                String.valueOf(binding.amountEdt.getText())).toString()
                );
        requestParams.addProperty("currency", currency);
        requestParams.addProperty("payment_method", paymentMthd);
        // The category is the field's current text, which onResume may have replaced with the
        // value from the saved state handle.
        requestParams.addProperty("category", StringsKt.trim(String.valueOf(binding.categoryEdt.getText())).toString());

        // Edit mode sends the income's stored date here, because onViewCreated replaced editDate
        // with it.
        requestParams.addProperty("date", date);
        requestParams.addProperty("description", StringsKt.trim(String.valueOf(binding.descriptionEdt.getText())).toString());

        // The payload carries exactly seven properties: id, amount, currency, payment_method,
        // category, date and description.
        RequestBody data = AppUtils.toPayload(requestParams);

        return data;
    }

    /**
     * Gives callers the loading dialog, or fails fast naming "loading" when none has been assigned
     * yet.
     */
    public final LoadingDialog getLoading() {
        LoadingDialog loadingView = this.loading;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        return loadingView;
    }

}
