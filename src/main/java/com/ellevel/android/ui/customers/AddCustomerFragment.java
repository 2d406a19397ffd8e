/*
 * Shows a form with name and phone fields for a customer. When the "update" argument is true, the
 * form is filled from a customer parsed out of the "data" argument's JSON. The constructor sets up
 * a fragment-scoped CustomersViewModel from owner, store, extras and factory suppliers that share
 * one lazily resolved owner. onCreateView builds the binding, onViewCreated registers the options
 * menu and the save click and fills the form in update mode, and onDestroyView drops the binding.
 */
package com.ellevel.android.ui.customers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import viewbinding.BindingHolder;

import app.ui.clicks.ClickDispatcher;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Customer;

import common.AppUtils;

import app.customers.coroutines.AddCustomerFragmentBase;
import app.customers.coroutines.CustomerMenuProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.utils.AndroidHelpers;

import kotlin.LazyKt;

public final class AddCustomerFragment extends AddCustomerFragmentBase {
    public static final int INITIAL_INDEX = 0;
    /**
     * Read from the "update" argument in onViewCreated. It stays false when there are no
     * arguments.
     */
    public boolean isUpdate;
    /**
     * Set in onCreateView and cleared in onDestroyView. The code that uses the views asserts it is
     * non-null first.
     */
    public BindingHolder binding;
    /**
     * Set only in update mode. While it is null, the checks in onViewCreated raise an
     * uninitialized-property error.
     */
    public Customer customer;
    public LoadingDialog loading;
    /**
     * Created on its first getValue() and then cached for this fragment instance.
     */
    public final ViewModelLazy customersViewModel;

    public AddCustomerFragment() {
        final CustomerFragmentOwnerSupplier fragmentOwnerSupplier = new CustomerFragmentOwnerSupplier(this);
        // The NONE mode means no locking. The lazy yields this fragment and is shared by the
        // store, extras and factory suppliers, so all three use the same owner.
        kotlin.Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CustomerViewModelStoreOwnerSupplier(fragmentOwnerSupplier));

        customersViewModel =
                (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(CustomersViewModel.class),
                        new CustomerViewModelStoreSupplier(ownerLazy),
                        new CustomerCreationExtrasSupplier(ownerLazy),
                        new CustomerViewModelFactorySupplier(this, ownerLazy)
                );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflated = inflater.inflate(R.layout.fragment_add_customer, container, false);

        // i holds the id being looked up. If phone_edt is missing, the checks stop with i equal to
        // R.id.phone_edt, and the message names that id.
        int i = R.id.name_edt;
        EditText et = (EditText) ViewBindings.findChildViewById(inflated, R.id.name_edt);

        if (et != null) {

            i = R.id.name_hint;
            TextView tv = (TextView) ViewBindings.findChildViewById(inflated, R.id.name_hint);
            if (tv != null) {

                i = R.id.phone_edt;
                EditText et1 = (EditText) ViewBindings.findChildViewById(inflated, R.id.phone_edt);
                if (et1 != null) {

                    i = R.id.phone_hint;
                    TextView tv1 = (TextView) ViewBindings.findChildViewById(inflated, R.id.phone_hint);
                    if (tv1 != null) {

                        i = R.id.save_customer;
                        TextView tv2 = (TextView) ViewBindings.findChildViewById(inflated, R.id.save_customer);
                        if (tv2 != null) {
                            ConstraintLayout root = (this.binding = new BindingHolder(
                                    (ConstraintLayout) inflated,
                                    et,
                                    tv,
                                    et1,
                                    tv1,
                                    tv2,
                                    0
                            )).getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing.
        String str = inflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the old view hierarchy while this fragment instance itself may
        // stay alive.
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        Intrinsics.checkNotNullParameter(view, "view");
        // requireActivity throws if the fragment is not attached.
        ComponentActivity activity = requireActivity();
        CustomerMenuProvider menuProvider = new CustomerMenuProvider(this);

        // Tying the provider to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not register the menu twice.
        LifecycleOwner owner = getViewLifecycleOwner();
        // The menu provider is registered with getViewLifecycleOwner() as its lifecycle owner.
        activity.addMenuProvider(menuProvider, owner);

        Intrinsics.checkNotNull(binding);
        ((TextView) binding.saveButton)
                .setOnClickListener(new ClickDispatcher(9, this));

        if (bundle != null) {
            String data = bundle.getString("data");

            // A missing "data" string becomes "[]". That string is parsed only when isUpdate is
            // true.
            if (data == null) {
                data = "[]";
            }
            // getBoolean returns false for an absent key, so the form then keeps its add-mode
            // title and text.
            isUpdate = bundle.getBoolean("update");

            if (isUpdate) {

                // If fromJson returns null, the customer checks below throw before any field is
                // filled.
                customer = AppUtils.fromJson(
                        Customer.class,
                        data
                );

                // The title and button text change only in update mode. In add mode the layout's
                // own text stays.
                AndroidHelpers.setTitle(
                    requireActivity(),
                    getString(R.string.update)
                );

                Intrinsics.checkNotNull(binding);
                ((TextView) binding.saveButton)
                        .setText(getString(R.string.update_customer));

                Intrinsics.checkNotNull(binding);
                if (customer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customer");
                    throw null;
                }
                ((EditText) binding.nameInput)
                        .setText(customer.getName());

                Intrinsics.checkNotNull(binding);
                if (customer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customer");
                    throw null;
                }
                ((EditText) binding.phoneInput)
                        .setText(customer.getPhone());
            }
        }
    }

    /**
     * Throws if loading was never assigned.
     */
    public final LoadingDialog getLoading() {
        if (loading != null) {
            return loading;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loading");
        throw null;
    }
}
