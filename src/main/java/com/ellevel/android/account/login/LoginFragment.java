/*
 * Builds the login screen. onCreateView inflates the layout, checks that every required child view
 * exists and wraps them in a ScrollFormBinding. onViewCreated then attaches LoginClickListener
 * instances to the submit, create-account and forgot-password views, and showPhonePicker toggles
 * the phone picker section and its error text. The binding field is the shared state: it is set in
 * onCreateView and nulled in onDestroyView, and every other method reads it through a non-null
 * check. The constructor sets up an AccountViewModel that is created on first use and owned by
 * this fragment.
 */
package com.ellevel.android.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.account.AccountViewModel;

import viewbinding.PhonePickerBinding;
import viewbinding.ScrollFormBinding;

import app.ui.dialog.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

import options.OptionSource;

import prefs.PreferenceManager;

import fragments.BaseLocationFragment;
import fragments.LoginClickListener;

/**
 * Extends BaseLocationFragment, whose behaviour is inherited unchanged apart from the view
 * lifecycle overrides here.
 */
public final class LoginFragment extends BaseLocationFragment {
    public static final int INITIAL_STATE;
    /**
     * Non-null only between onCreateView and onDestroyView. A read outside that window fails the
     * checkNotNull calls in this class.
     */
    public ScrollFormBinding binding;
    public PreferenceManager preferenceStore;
    public OptionSource optionSource;
    /**
     * Created once in the constructor. The AccountViewModel itself is built only when this
     * delegate is first read, using the store, extras and factory providers.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.ellevel.android.R.layout.fragment_login, container, false);
        // id always holds the view ID being looked up, so if a lookup fails, the exception at the
        // end names the first missing view. For example, if app_text is missing, id is app_text
        // when the chain falls through.
        int id = com.ellevel.android.R.id.app_logo;
        ImageView appLogo = (ImageView) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.app_logo);
        if (appLogo != null) {
            id = com.ellevel.android.R.id.app_name;
            // app_name must exist, but it is only checked and is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.app_name) != null) {
                id = com.ellevel.android.R.id.app_text;
                TextView appText = (TextView) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.app_text);
                if (appText != null) {
                    id = com.ellevel.android.R.id.create_account;
                    TextView createAccount = (TextView) ViewBindings.findChildViewById(view,
                            com.ellevel.android.R.id.create_account);
                    if (createAccount != null) {
                        id = com.ellevel.android.R.id.forget_password;
                        TextView forgetPassword = (TextView) ViewBindings.findChildViewById(view,
                                com.ellevel.android.R.id.forget_password);
                        if (forgetPassword != null) {
                            id = com.ellevel.android.R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view,
                                    com.ellevel.android.R.id.loading);
                            if (loading != null) {
                                id = com.ellevel.android.R.id.password_edt;
                                TextInputEditText passwordEdt = (TextInputEditText) ViewBindings.findChildViewById(
                                        view, com.ellevel.android.R.id.password_edt);
                                if (passwordEdt != null) {
                                    id = com.ellevel.android.R.id.password_error;
                                    TextView passwordError = (TextView) ViewBindings.findChildViewById(view,
                                            com.ellevel.android.R.id.password_error);
                                    if (passwordError != null) {
                                        id = com.ellevel.android.R.id.password_layout;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings
                                                .findChildViewById(view, com.ellevel.android.R.id.password_layout);
                                        if (passwordLayout != null) {
                                            id = com.ellevel.android.R.id.phone_error;
                                            TextView phoneError = (TextView) ViewBindings.findChildViewById(view,
                                                    com.ellevel.android.R.id.phone_error);
                                            if (phoneError != null) {
                                                id = com.ellevel.android.R.id.phone_picker;
                                                View phonePickerView = ViewBindings.findChildViewById(view,
                                                        com.ellevel.android.R.id.phone_picker);
                                                // The phone picker is an included layout, so it is
                                                // wrapped in its own PhonePickerBinding rather than
                                                // stored as a plain view.
                                                if (phonePickerView != null) {
                                                    PhonePickerBinding phonePicker = PhonePickerBinding
                                                            .bind(phonePickerView);
                                                    id = com.ellevel.android.R.id.submit;
                                                    Button submit = (Button) ViewBindings.findChildViewById(view,
                                                            com.ellevel.android.R.id.submit);
                                                    if (submit != null) {
                                                        id = com.ellevel.android.R.id.submit_layout;
                                                        RelativeLayout submitLayout = (RelativeLayout) ViewBindings
                                                                .findChildViewById(view,
                                                                        com.ellevel.android.R.id.submit_layout);
                                                        if (submitLayout != null) {
                                                            id = com.ellevel.android.R.id.top_layout;
                                                            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings
                                                                    .findChildViewById(view,
                                                                            com.ellevel.android.R.id.top_layout);
                                                            if (topLayout != null) {
                                                                id = com.ellevel.android.R.id.view_login;
                                                                // view_login is required like the others but, like
                                                                // app_name, is not passed to the binding.
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(
                                                                        view,
                                                                        com.ellevel.android.R.id.view_login) != null) {
                                                                    ScrollView root;
                                                                    // The inflated root must be a ScrollView; any other
                                                                    // root type throws a ClassCastException on this
                                                                    // cast.
                                                                    binding = new ScrollFormBinding(
                                                                            root = (ScrollView) view, appLogo,
                                                                            appText, createAccount, forgetPassword,
                                                                            loading, passwordEdt, passwordError,
                                                                            passwordLayout, phoneError, phonePicker,
                                                                            submit, submitLayout, topLayout);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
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
        // Reached only when some lookup returned null; getResourceName turns the saved id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view hierarchy is destroyed, so the fragment doesn't
        // hold them while it outlives its view.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ScrollFormBinding binding = this.binding;
        // onViewCreated runs after onCreateView has returned, so the binding is set here. This
        // check throws only if that order is broken.
        Intrinsics.checkNotNull(binding);
        ((Button) binding.submit).setOnClickListener(new LoginClickListener(this, 0));
        ScrollFormBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Each of the three clickable views gets its own LoginClickListener holding this fragment
        // and a different index: 0 for submit, 1 for create account and 2 for forgot password.
        LoginClickListener secondListener = new LoginClickListener(this, 1);
        binding2.createAccount.setOnClickListener(secondListener);
        ScrollFormBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        LoginClickListener thirdListener = new LoginClickListener(this, 2);
        binding3.forgetPassword.setOnClickListener(thirdListener);
    }

    /**
     * Shows the phone picker with the given text, or hides it and clears the text.
     */
    public final void showPhonePicker(String phone, boolean show) {
        // The phone text is written into the phoneError view, not into the picker. When show is
        // false, the phone argument is ignored.
        if (show) {
            ScrollFormBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The text is set before the picker becomes visible, so it never appears with stale
            // text.
            binding.phoneError.setText(phone);
            ScrollFormBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ConstraintLayout layout = ((PhonePickerBinding) binding2.phonePicker).getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "binding.phonePicker.root");
            ViewUtilsKt.setVisible(layout, true);
        } else {
            ScrollFormBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout layout = ((PhonePickerBinding) binding.phonePicker).getRoot();
            Intrinsics.checkNotNullExpressionValue(layout, "binding.phonePicker.root");
            // When hiding, the picker is made invisible first and the error text is then cleared
            // to null.
            ViewUtilsKt.setVisible(layout, false);
            ScrollFormBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.phoneError.setText(null);
        }
    }

    /**
     * Builds the provider chain for the view model. FragmentProvider returns this fragment, and
     * ViewModelOwnerProvider casts it to the store owner.
     */
    public LoginFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronisation, so the owner must be first resolved
        // from one thread only. The single Lazy is shared by the next three providers.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // The view model is looked up in this fragment's store by the AccountViewModel class. The
        // factory and extras come from the owner, with the factory falling back to the fragment's
        // default.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }
}
