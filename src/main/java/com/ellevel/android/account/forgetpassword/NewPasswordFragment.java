/*
 * Inflates a screen with a new-password field and a confirmation field, each wrapped in a
 * text-input layout, gathers its required views into a binding, and attaches listeners to its
 * submit and back buttons. An AccountViewModel scoped to this fragment comes from a chain of five
 * Function0 classes: FragmentProducer returns the fragment, OwnerProducer casts it to
 * ViewModelStoreOwner inside one shared Lazy, and StoreProducer, ExtrasProducer and
 * FactoryProducer each read that Lazy for the store, creation extras and factory. The ViewModel is
 * built only on the delegate's first read. The binding is set in onCreateView, read in
 * onViewCreated and cleared in onDestroyView.
 */
package com.ellevel.android.account.forgetpassword;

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

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.auth.AuthManager;

import app.account.password.NewPasswordClickListener;
import app.account.password.NewPasswordFragmentBase;

import viewbinding.FragmentNewPasswordBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment built from fragment_new_password. Its binding is non-null only from the end of
 * onCreateView until onDestroyView() runs.
 */
public final class NewPasswordFragment extends NewPasswordFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    public AuthManager authManager;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView(). Reading it outside that window throws a
     * NullPointerException.
     */
    public FragmentNewPasswordBinding binding;
    /**
     * Lazy holder for the ViewModel; the first read builds it. Fragment.getViewModelStore() throws
     * an IllegalStateException on a fragment with no FragmentManager, so that read must wait until
     * the fragment is attached.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Constructing the fragment only links the producers; no view lookup or ViewModel creation
     * happens yet.
     */
    public NewPasswordFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // No locking is added under LazyThreadSafetyMode.NONE, so resolution must stay on one
        // thread, as it does from main-thread callbacks. The store, extras and factory producers
        // share this instance, so the owner is resolved and cast only once.
        Lazy owner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // Because the producers point at this fragment, the ViewModel is stored in the fragment's
        // own ViewModelStore, separate from any activity-scoped instance.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new StoreProducer(owner),
                new ExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    /**
     * The false attach flag leaves adding the view to the fragment manager, while container still
     * provides layout parameters. The eleven required children are checked in a fixed order, and
     * any absent one stops the method with the exception at its end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rejects a null inflater straight away with an error naming the parameter.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_new_password, container, false);
        // id is updated before each lookup so that it always names the view being sought. If
        // password is found but password_layout is not, id ends as R.id.password_layout and that
        // is the resource reported.
        int id = R.id.back;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.confirm_password;
            // A view that exists under this id but has another type fails at this cast with a
            // ClassCastException instead of the missing-view error.
            TextInputEditText confirmPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (confirmPasswordEditText != null) {
                id = R.id.confirm_password_layout;
                TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (confirmLayout != null) {
                    id = R.id.custom_back;
                    ConstraintLayout customBackView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (customBackView != null) {
                        id = R.id.forget_password_lbl;
                        TextView forgetPasswordLbl = (TextView) ViewBindings.findChildViewById(view, id);
                        if (forgetPasswordLbl != null) {
                            id = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (loading != null) {
                                id = R.id.opt_title_tv;
                                TextView oprTitleFlow = (TextView) ViewBindings.findChildViewById(view, id);
                                if (oprTitleFlow != null) {
                                    id = R.id.password;
                                    TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                    if (passwordEditText != null) {
                                        id = R.id.password_layout;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (passwordLayout != null) {
                                            id = R.id.submit;
                                            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                                            if (submitButton != null) {
                                                id = R.id.submit_layout;
                                                RelativeLayout submitFlow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (submitFlow != null) {
                                                    // The cast assumes the inflated root is a
                                                    // ScrollView; a different root type fails here with
                                                    // a ClassCastException.
                                                    ScrollView root = (ScrollView) view;
                                                    // binding is assigned only here, after all eleven
                                                    // lookups have returned non-null views.
                                                    this.binding = new FragmentNewPasswordBinding(root, backView, confirmPasswordEditText, confirmLayout, customBackView, oprTitleFlow, passwordEditText, passwordLayout, submitButton, submitFlow);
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
        // Runs only after some lookup came back null. getResourceName converts the last id tried
        // into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // marks the superclass callback as called
        super.onDestroyView();
        // binding remains null until onCreateView runs again, so onViewCreated() must not run after onDestroyView()
        // without a fresh view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated() uses binding, so it depends on onCreateView having completed first. The same
        // listener class handles both views, and only the index (0 for submit, 1 for back) selects
        // which action applies.
        Intrinsics.checkNotNullParameter(view, "view");
        binding.submit.setOnClickListener(new NewPasswordClickListener(this, 0));
        binding.back.setOnClickListener(new NewPasswordClickListener(this, 1));
    }

    /**
     * Hands back the fragment it was built with, this fragment, so OwnerProducer's cast resolves
     * to the fragment.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Narrows the fragment supplier's result to ViewModelStoreOwner. The cast fails on first resolution if the
     * supplied object is not one.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 fragmentProducer;

        public OwnerProducer(FragmentProducer fragmentProducer) {
            super(0);
            this.fragmentProducer = fragmentProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) fragmentProducer.invoke();
        }
    }

    /**
     * Returns the resolved owner's ViewModelStore. With the fragment as owner, the ViewModel
     * outlives configuration changes and is cleared once the fragment is destroyed for good.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    // Uses the owner's default creation extras, or the empty ones if it has none.
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The result is never null. Empty extras stand in both when the owner is not a HasDefaultViewModelProviderFactory and
            // when its getDefaultViewModelCreationExtras() returns null.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            // Empty.INSTANCE is a single shared empty CreationExtras, so the fallback needs no new
            // object.
            return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
        }
    }

    // Uses the owner's default factory, falling back to the fragment's one.
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            androidx.lifecycle.ViewModelProvider.Factory factory;
            // The fragment's getDefaultViewModelProviderFactory() is the fallback both when the owner is not a HasDefaultViewModelProviderFactory and when the
            // owner's getDefaultViewModelProviderFactory() returns null.
            if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            // If even the fragment's default factory is null this check throws, so the ViewModel
            // lazy never receives a null factory. The message is the text of the Kotlin expression
            // the check stands for.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
