/*
 * Inflates a screen whose required views are checked and gathered into a binding, hooks up its
 * submit and back buttons, and shows or clears an error under a phone-number picker. An
 * AccountViewModel is tied to this fragment through five Function0 classes: FragmentProducer
 * returns the fragment, OwnerProducer casts it to ViewModelStoreOwner inside one shared Lazy, and
 * StoreProducer, ExtrasProducer and FactoryProducer read that same Lazy to supply the store,
 * creation extras and factory. Binding use follows the view lifecycle: onCreateView fills it,
 * onViewCreated and setErrorState read it, and onDestroyView empties it.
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

import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.account.password.ForgetPasswordClickListener;
import app.account.password.ForgetPasswordFragmentBase;

import viewbinding.FragmentForgetPasswordBinding;
import viewbinding.PhonePickerBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment built from fragment_forget_password. Its binding is non-null only from the end of
 * onCreateView until onDestroyView() runs.
 */
public final class ForgetPasswordFragment extends ForgetPasswordFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView(). Any use outside that window throws a
     * NullPointerException.
     */
    public FragmentForgetPasswordBinding binding;
    /**
     * Holds the ViewModel lazily, so nothing is built until its value is first read. That read
     * needs the fragment attached, because Fragment.getViewModelStore() throws an
     * IllegalStateException when there is no FragmentManager.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Only wires producers together here, so constructing the fragment does no lookups and creates
     * no ViewModel.
     */
    public ForgetPasswordFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be resolved from one
        // thread, as the main-thread lifecycle callbacks do. Because all three producers share
        // this one Lazy, OwnerProducer's cast runs at most once.
        Lazy owner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        // Handing in this class's producers makes the fragment itself the scope, so the ViewModel
        // lives in this fragment's own store rather than in the activity's.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new StoreProducer(owner),
                new ExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    /**
     * Passes false as the attach flag because the fragment manager adds the returned view itself;
     * container still supplies layout parameters. Required children are looked up one at a time,
     * and the first missing one ends the method with the exception below.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once, naming the parameter, if a null inflater is passed.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // id always holds the resource of the lookup in progress, so a failed check still knows
        // which view was absent. For example, if back is found but custom_back is not, id is
        // R.id.custom_back and the message names that resource.
        int id = R.id.back;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.custom_back;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.forget_password_lbl;
                TextView forgetPasswordLbl = (TextView) ViewBindings.findChildViewById(view, id);
                if (forgetPasswordLbl != null) {
                    id = R.id.loading;
                    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.opt_title_tv;
                        TextView oprTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (oprTv != null) {
                            id = R.id.phone_error;
                            TextView phoneError = (TextView) ViewBindings.findChildViewById(view, id);
                            if (phoneError != null) {
                                id = R.id.phone_picker;
                                View phonePicker = ViewBindings.findChildViewById(view, id);
                                if (phonePicker != null) {
                                        // The phone picker is an included layout, so it gets its
                                        // own nested binding; setErrorState reaches the picker's
                                        // root view through it.
                                        PhonePickerBinding phonePickerBinding = PhonePickerBinding.bind(phonePicker);
                                    id = R.id.submit;
                                    Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                                    if (submitButton != null) {
                                        id = R.id.submit_layout;
                                        RelativeLayout submitLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (submitLayout != null) {
                                            // The layout's root must be a ScrollView; any other
                                            // root type raises a ClassCastException here rather
                                            // than the exception below.
                                            ScrollView root = (ScrollView) view;
                                            // Only on this path, after every lookup has succeeded,
                                            // is binding assigned and the view returned.
                                            this.binding = new FragmentForgetPasswordBinding(root, backView, constraintLayout, loading, oprTv, phoneError, phonePickerBinding, submitButton, submitLayout);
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
        // Reached only when a lookup returned null. getResourceName turns the id saved above into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // marks the superclass callback as called
        super.onDestroyView();
        // binding stays null until onCreateView runs again, so onViewCreated() and setErrorState must not be
        // called in between.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated() dereferences binding, so onCreateView must already have completed. One listener
        // class serves both views, and the index passed (0 for submit, 1 for back) is all that
        // tells them apart.
        Intrinsics.checkNotNullParameter(view, "view");
        binding.submit.setOnClickListener(new ForgetPasswordClickListener(this, 0));
        binding.back.setOnClickListener(new ForgetPasswordClickListener(this, 1));
    }

    /**
     * Needs a live binding, so it may run only between onCreateView and onDestroyView. With
     * isError true the given text is shown and the picker takes the error background. With false
     * the picker goes back to line_bg and the text is cleared, so calling it twice with false
     * leaves the same state.
     */
    public final void setErrorState(String error, boolean isError) {
        if (isError) {
            binding.phoneError.setText(error);
            binding.phonePicker.getRoot().setBackgroundResource(R.drawable.bg_edittext_error);
        } else {
            binding.phonePicker.getRoot().setBackgroundResource(R.drawable.line_bg);
            binding.phoneError.setText((CharSequence) null);
        }
    }

    /**
     * Returns the fragment given at construction, which is this fragment, so the owner chain
     * resolves to the fragment itself.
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
     * Narrows whatever the fragment supplier returns to ViewModelStoreOwner. The cast fails on first resolution
     * if that object is not one.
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
     * Supplies the owner's ViewModelStore. With the fragment as owner, the ViewModel survives
     * configuration changes and is cleared when the fragment is finally destroyed.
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
            // Never returns null. It falls back to the empty extras when the owner is not a HasDefaultViewModelProviderFactory or
            // its getDefaultViewModelCreationExtras() yields null.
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
            // Empty.INSTANCE is one shared, empty CreationExtras object, so the fallback allocates
            // nothing.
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
            // The fragment's getDefaultViewModelProviderFactory() is used both when the owner is not a HasDefaultViewModelProviderFactory and when the owner's getDefaultViewModelProviderFactory()
            // returns null.
            if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws if even the fragment's own default factory is null, so a null factory never
            // reaches the ViewModel lazy. The message text is the Kotlin expression this check
            // stands for.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
