/*
 * Shows the form for creating or editing a deposit. The constructor sets up two lazy view models:
 * the deposit view model kept in this fragment's own store, and the search view model kept in a
 * navigation back stack entry's store. onCreateView inflates the layout and builds the binding.
 * onViewCreated fills in today's date, and in update mode decodes the deposit passed as JSON,
 * fills every field from it, then attaches click listeners. onResume copies a chosen customer from
 * the search view model's saved state, and onDestroyView drops the binding and empties that state.
 * Each binding read goes through checkNotNull, so it is only valid between onCreateView and
 * onDestroyView.
 */
package com.ellevel.android.ui.deposit;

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
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import common.AppUtils;
import app.deposit.DepositClickListener;
import app.deposit.NewDepositFragmentBase;
import app.utils.AndroidHelpers;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;
import com.ellevel.android.ui.search.SearchViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbinding.DepositBinding;

import kotlin.LazyKt;

public final class NewDepositFragment extends NewDepositFragmentBase {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Kept in the back stack entry's store rather than this fragment's, so any code that resolves
     * it from the same entry gets this same instance and its saved state; onResume reads
     * "customerName" and "customerId" from it.
     */
    public final ViewModelLazy searchViewModel;

    /**
     * Kept in this fragment's own store, because the owner lazy passed to its providers resolves
     * to this fragment.
     */
    public final ViewModelLazy depositViewModel;

    /**
     * Non-null only from onCreateView until onDestroyView; a checkNotNull on it outside that
     * window throws.
     */
    public DepositBinding binding;
    /**
     * Assigned only in update mode, from the decoded "data" argument; in create mode it stays
     * null.
     */
    public Deposit transaction;
    /**
     * Set only from the "update" argument in onViewCreated. It is false when that argument is absent.
     */
    public boolean updateMode;
    /**
     * Filled only in update mode, from the edited deposit's date.
     */
    public String date;
    public LoadingDialog loading;
    /**
     * Starts as "0". Update mode replaces it with the deposit's customer, and onResume replaces it
     * again whenever the search view model holds a customer name.
     */
    public String customerId = "0";

    public NewDepositFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE skips locking, so the lazy must be read from one thread only. The store,
        // creation-extras and factory providers all share this one lazy, so they see the same
        // owner.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProvider));
        // createViewModelLazy builds nothing yet; the view model is created or fetched on the
        // first getValue().
        depositViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DepositViewModel.class),
                new StoreOwnerProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy)
        );
        // the search view model is shared through the navigation graph's back stack entry
        BackStackEntryProvider entryProvider = new BackStackEntryProvider(this);
        // The default lazy mode is synchronized. The entry is resolved once and shared by the
        // store provider and the factory provider, so both use the same entry.
        Lazy backStackEntry = LazyKt.lazy(entryProvider);
        BackStackStoreProvider storeProvider = new BackStackStoreProvider(backStackEntry);
        // The creation extras come from this fragment's defaults, while the store and the factory
        // come from the back stack entry.
        searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                storeProvider, this::getDefaultViewModelCreationExtras,
                new SearchFactoryProvider(this, backStackEntry)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_deposit, container, false);
        // id is set before every lookup, so when the chain stops it names the first view that was
        // missing; for example, if amount_edt and amount_hint are found but cash_chip is not, the
        // exception names cash_chip.
        int id = R.id.amount_edt;
        EditText amountEdt = ViewBindings.findChildViewById(view, R.id.amount_edt);
        if (amountEdt != null) {
            id = R.id.amount_hint;
            TextView amountHint = ViewBindings.findChildViewById(view, R.id.amount_hint);
            if (amountHint != null) {
                id = R.id.cash_chip;
                Chip cashChip = ViewBindings.findChildViewById(view, R.id.cash_chip);
                if (cashChip != null) {
                    id = R.id.currency_group;
                    RadioGroup currencyGroup = ViewBindings.findChildViewById(view, R.id.currency_group);
                    if (currencyGroup != null) {
                        id = R.id.currency_hint;
                        TextView currencyHint = ViewBindings.findChildViewById(view, R.id.currency_hint);
                        if (currencyHint != null) {
                            id = R.id.date_edt;
                            EditText dateEdt = ViewBindings.findChildViewById(view, R.id.date_edt);
                            if (dateEdt != null) {
                                id = R.id.date_hint;
                                TextView dateHint = ViewBindings.findChildViewById(view, R.id.date_hint);
                                if (dateHint != null) {
                                    id = R.id.description_edt;
                                    EditText descriptionEdt = ViewBindings.findChildViewById(view, R.id.description_edt);
                                    if (descriptionEdt != null) {
                                        id = R.id.description_hint;
                                        TextView descriptionHint = ViewBindings.findChildViewById(view, R.id.description_hint);
                                        if (descriptionHint != null) {
                                            id = R.id.edahab_chip;
                                            Chip edahabChip = ViewBindings.findChildViewById(view, R.id.edahab_chip);
                                            if (edahabChip != null) {
                                                id = R.id.name_edt;
                                                EditText nameEdt = ViewBindings.findChildViewById(view, R.id.name_edt);
                                                if (nameEdt != null) {
                                                    id = R.id.name_hint;
                                                    TextView nameHint = ViewBindings.findChildViewById(view, R.id.name_hint);
                                                    if (nameHint != null) {
                                                        id = R.id.payment_hint;
                                                        TextView paymentHint = ViewBindings.findChildViewById(view, R.id.payment_hint);
                                                        if (paymentHint != null) {
                                                            id = R.id.payment_method_chip_group;
                                                            ChipGroup paymentMethodChipGroup = ViewBindings.findChildViewById(view, R.id.payment_method_chip_group);
                                                            if (paymentMethodChipGroup != null) {
                                                                id = R.id.ssh;
                                                                AppCompatRadioButton ssh = ViewBindings.findChildViewById(view, R.id.ssh);
                                                                if (ssh != null) {
                                                                    id = R.id.submitBtn;
                                                                    TextView submitBtn = ViewBindings.findChildViewById(view, R.id.submitBtn);
                                                                    if (submitBtn != null) {
                                                                        id = R.id.usd;
                                                                        AppCompatRadioButton usd = ViewBindings.findChildViewById(view, R.id.usd);
                                                                        if (usd != null) {
                                                                            id = R.id.zaad_chip;
                                                                            Chip zaadChip = ViewBindings.findChildViewById(view, R.id.zaad_chip);
                                                                            if (zaadChip != null) {
                                                                                // The layout's root must be a ScrollView or this
                                                                                // cast throws. The hint TextViews other than
                                                                                // paymentHint are required to exist but are not kept
                                                                                // in the binding.
                                                                                this.binding = (new DepositBinding(
                                                                                        (ScrollView) view,
                                                                                        amountEdt,
                                                                                        cashChip,
                                                                                        currencyGroup,
                                                                                        dateEdt,
                                                                                        descriptionEdt,
                                                                                        edahabChip,
                                                                                        nameEdt,
                                                                                        paymentHint,
                                                                                        paymentMethodChipGroup,
                                                                                        ssh,
                                                                                        submitBtn,
                                                                                        usd,
                                                                                        zaadChip,
                                                                                        0
                                                                                ));
                                                                                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                                                                return view;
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
        // Reached only when one of the lookups returned null; getResourceName yields the full
        // resource name for the id recorded last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here stops the fragment from holding the destroyed views; any later
        // read through checkNotNull then throws.
        binding = null;

        // Removing every key from the shared handle drops any customer picked earlier, so it is
        // not applied again to the next view.
        SavedStateHandle savedState = ((SearchViewModel) searchViewModel.getValue()).savedStateHandle;

        for (Object key : savedState.keys()) {
            savedState.remove((String) key);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A non-empty "customerName" means a customer has been stored. Both the name field and
        // customerId then come from the handle. Because onResume runs after onViewCreated, this
        // overrides the customer filled in from an edited deposit.
        boolean hasCustomer = ((SearchViewModel) searchViewModel.getValue()).getString("customerName").length() > 0;
        if (hasCustomer) {
            DepositBinding currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            String customerName = ((SearchViewModel) searchViewModel.getValue()).getString("customerName");
            currentBinding.nameEdt.setText(customerName);
            customerId = ((SearchViewModel) searchViewModel.getValue()).getString("customerId");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // actionbar title
        Intrinsics.checkNotNullParameter(view, "view");
        // With no arguments or no "deposit_type" key, the title is looked up for an empty string.
        String depositType = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            depositType = bundle.getString("deposit_type");
        }
        if (depositType == null) {
            depositType = "";
        }

        // This title is provisional; update mode replaces it with the title for the edited
        // deposit's type.
        AndroidHelpers.setActionBarTitle(requireActivity(), AppUtils.titleFor(this.requireContext(), depositType));
        // binding obj
        DepositBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        String today = AppUtils.currentDate();

        // Today's date is the default; update mode overwrites the field with the deposit's own
        // date further down.
        viewBinding.dateEdt.setText(today);

        bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("data");
            if (data == null) {
                // A missing "data" argument is replaced by this string before any decoding; it is
                // decoded only in update mode.
                data = "[]";
            }

            // getBoolean returns false when "update" is absent, so create mode is the default.
            updateMode = bundle.getBoolean("update");

            if (updateMode) {
                transaction = AppUtils.fromJson(
                        Deposit.class,
                        data

                );
                // A null result from fromJson ends here with an uninitialized-property exception
                // naming "transaction" rather than with a null dereference later.
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                AndroidHelpers.setActionBarTitle(requireActivity(), AppUtils.titleFor(this.requireContext(), transaction.getDepositType()));
                DepositBinding updateBinding = binding;
                Intrinsics.checkNotNull(updateBinding);
                // In update mode the submit button reads as the update string instead of its
                // layout text.
                String updateLabel = getString(R.string.update);
                updateBinding.submitBtn.setText(updateLabel);
                Deposit deposit = transaction;
                if (deposit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                date = deposit.getDate();
                deposit = transaction;
                if (deposit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                // The edited deposit's customer becomes the current customerId, unless onResume
                // later finds a customer name in the search view model.
                customerId = deposit.getCustomer();
                DepositBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                Deposit depositForName = this.transaction;
                if (depositForName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");

                    throw null;
                }
                String name = depositForName.getName();
                binding.nameEdt.setText(name);
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                Deposit depositForAmount = this.transaction;
                if (depositForAmount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                // String.valueOf renders the amount in its plain Java string form before it is put
                // into the field.
                String amount = String.valueOf(depositForAmount.getAmount());
                binding.amountEdt.setText(amount);
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                Deposit depositForDate = this.transaction;
                if (depositForDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;

                }
                String dateText = depositForDate.getDate();
                binding.dateEdt.setText(dateText);
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                Deposit depositForDescription = this.transaction;
                if (depositForDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                String description = depositForDescription.getDescription();
                binding.descriptionEdt.setText(description);
                Deposit depositForPayment = this.transaction;
                if (depositForPayment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");



                    throw null;
                }
                String paymentMethod = depositForPayment.getPaymentMethod();
                // hashCode throws NullPointerException if the deposit has no payment method. Each
                // case confirms the match with equals. A method other than "edahab", "zaad" or
                // "cash" leaves the chips as the layout set them.
                switch (paymentMethod.hashCode()) {
                    case -1308078169:
                        if (paymentMethod.equals("edahab")) {
                            DepositBinding chipBinding = this.binding;
                            Intrinsics.checkNotNull(chipBinding);
                            Chip edahabChip = chipBinding.edahabChip;
                            edahabChip.setChecked(true);
                        }
                        break;
                    case 3730826:
                        if (paymentMethod.equals("zaad")) {
                            DepositBinding chipBinding = this.binding;
                            Intrinsics.checkNotNull(chipBinding);
                            Chip zaadChip = chipBinding.zaadChip;
                            zaadChip.setChecked(true);
                        }
                        break;
                    case 3046195:
                        if (paymentMethod.equals("cash")) {
                              DepositBinding chipBinding = this.binding;
                            Intrinsics.checkNotNull(chipBinding);
                            Chip cashChip = chipBinding.cashChip;
                            cashChip.setChecked(true);
                        }
                      break;
                }
                // Only "shilling" and "dollar" check a radio button; any other currency leaves the
                // group unchanged.
                String currency = transaction.getCurrency();
                if (Intrinsics.areEqual((Object) currency, "shilling")) {
                    DepositBinding radioBinding = this.binding;
                    Intrinsics.checkNotNull(radioBinding);
                    AppCompatRadioButton sshButton = radioBinding.ssh;
                    sshButton.setChecked(true);
                } else if (Intrinsics.areEqual((Object) currency, "dollar")) {
                    DepositBinding radioBinding = this.binding;
                    Intrinsics.checkNotNull(radioBinding);
                    AppCompatRadioButton usdButton = radioBinding.usd;
                    usdButton.setChecked(true);
                }
            }
        }

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // The three listeners share one class and differ only in the integer: 0 for the submit
        // button, 1 for the name field and 2 for the date field. They are attached after the
        // fields are filled in both modes.
        viewBinding.submitBtn.setOnClickListener(new DepositClickListener(this,0));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.nameEdt.setOnClickListener(new DepositClickListener(this,1));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.dateEdt.setOnClickListener(new DepositClickListener(this,2));

    }
}
