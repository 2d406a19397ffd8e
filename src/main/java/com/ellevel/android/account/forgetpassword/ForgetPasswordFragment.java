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

import androidx.activity.result.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.z0_2;

import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;

import functions.Producer;

import jvmruntime.ClassReflection;
import runtime.FunctionBase;
import runtime.NullChecks;

import lazy.LazyValue;

import lazyinit.LazyInit;

import app.account.password.ForgetPasswordClickListener;
import app.account.password.ForgetPasswordFragmentBase;

import viewbinding.FragmentForgetPasswordBinding;
import viewbinding.PhonePickerBinding;

import viewmodelextras.ViewModelExtras;

import viewmodels.FragmentViewModels;

import viewutil.ViewLookup;

/**
 * Fragment built from fragment_forget_password. Its binding is non-null only from the end of
 * onCreateView until F() runs.
 */
public final class ForgetPasswordFragment extends ForgetPasswordFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set at the end of onCreateView and cleared in F(). Any use outside that window throws a
     * NullPointerException.
     */
    public FragmentForgetPasswordBinding binding;
    public final ViewModelLazy viewModel$delegate;

    public ForgetPasswordFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // The owner is wrapped once and shared by the store, extras and factory producers, so all
        // three work against the same owner. It is resolved only when one of them first asks for
        // it.
        LazyValue owner = LazyInit.of(new OwnerProducer(fragmentProducer));
        // The owner chain ends at this fragment, so AccountViewModel is scoped to this fragment's
        // own store.
        viewModel$delegate = FragmentViewModels.createViewModelLazy(this, ClassReflection.classOf(AccountViewModel.class), new StoreProducer(owner),
                new ExtrasProducer(owner), new FactoryProducer(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        // With attachToRoot false, the caller gets the view back without it being added to
        // container. Container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // id is updated before each lookup, so a failed lookup leaves it holding that view's ID
        // for the exception below.
        int id = R.id.back;
        ImageView backView = (ImageView) ViewLookup.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.custom_back;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.forget_password_lbl;
                TextView forgetPasswordLbl = (TextView) ViewLookup.findChildViewById(view, id);
                if (forgetPasswordLbl != null) {
                    id = R.id.loading;
                    ProgressBar loading = (ProgressBar) ViewLookup.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.opt_title_tv;
                        TextView oprTv = (TextView) ViewLookup.findChildViewById(view, id);
                        if (oprTv != null) {
                            id = R.id.phone_error;
                            TextView phoneError = (TextView) ViewLookup.findChildViewById(view, id);
                            if (phoneError != null) {
                                id = R.id.phone_picker;
                                View phonePicker = ViewLookup.findChildViewById(view, id);
                                if (phonePicker != null) {
                                        // phone_picker is an included layout, so it is wrapped in
                                        // its own binding rather than kept as a bare view.
                                        PhonePickerBinding phonePickerBinding = PhonePickerBinding.bind(phonePicker);
                                    id = R.id.submit;
                                    Button submitButton = (Button) ViewLookup.findChildViewById(view, id);
                                    if (submitButton != null) {
                                        id = R.id.submit_layout;
                                        RelativeLayout submitLayout = (RelativeLayout) ViewLookup.findChildViewById(view, id);
                                        if (submitLayout != null) {
                                            // The layout root must be a ScrollView. Any other root
                                            // type fails here with a ClassCastException.
                                            ScrollView root = (ScrollView) view;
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
        // Reached only when a lookup returned null. The message names the first missing view in
        // lookup order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() {
        // marks the superclass callback as called
        S = true;
        // binding stays null until onCreateView runs again, so O() and setErrorState must not be
        // called in between.
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        // O() dereferences binding, so onCreateView must already have completed. One listener
        // class serves both views, and the index passed (0 for submit, 1 for back) is all that
        // tells them apart.
        NullChecks.checkParameter("view", view);
        binding.submit.setOnClickListener(new ForgetPasswordClickListener(this, 0));
        binding.back.setOnClickListener(new ForgetPasswordClickListener(this, 1));
    }

    /**
     * Switches the phone field between its error and normal look. When isError is false, error is
     * ignored and the message is cleared. Both branches set the same two views, so neither state
     * leaves traces of the other.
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

    // Supplies the fragment itself as the view model store owner.
    public static final class FragmentProducer extends FunctionBase implements Producer {
        public final o_2 fragment;

        public FragmentProducer(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Narrows whatever the fragment supplier returns to c1_2. The cast fails on first resolution
     * if that object is not one.
     */
    public static final class OwnerProducer extends FunctionBase implements Producer {
        public final Producer fragmentProducer;

        public OwnerProducer(FragmentProducer fragmentProducer) {
            super(0);
            this.fragmentProducer = fragmentProducer;
        }

        @Override
        public final Object invoke() {
            return (c1_2) fragmentProducer.invoke();
        }
    }

    /**
     * Reads from the shared lazy owner, so it sees the same owner as the extras and factory
     * producers.
     */
    public static final class StoreProducer extends FunctionBase implements Producer {
        public final LazyValue owner;

        public StoreProducer(LazyValue owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return c_2.b(owner, "owner.viewModelStore");
        }
    }

    // Uses the owner's default creation extras, or the empty ones if it has none.
    public static final class ExtrasProducer extends FunctionBase implements Producer {
        public final LazyValue owner;

        public ExtrasProducer(LazyValue owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Never returns null. It falls back to the empty extras when the owner is not a q_2 or
            // its q() yields null.
            c1_2 storeOwner = FragmentViewModels.getOwner(owner);
            boolean hasDefaults = storeOwner instanceof q_2;
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            q_2 defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (q_2) storeOwner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.q();
            }
            return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
        }
    }

    // Uses the owner's default factory, falling back to the fragment's one.
    public static final class FactoryProducer extends FunctionBase implements Producer {
        public final o_2 fragment;
        public final LazyValue owner;

        public FactoryProducer(o_2 fragment, LazyValue owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            c1_2 storeOwner = FragmentViewModels.getOwner(owner);
            q_2 defaultsOwner;
            if (storeOwner instanceof q_2) {
                defaultsOwner = (q_2) storeOwner;
            } else {
                defaultsOwner = null;
            }
            androidx.lifecycle.ViewModelProvider.Factory factory;
            // The fragment's p() is used both when the owner is not a q_2 and when the owner's p()
            // returns null.
            if (defaultsOwner == null || (factory = defaultsOwner.p()) == null) {
                factory = fragment.p();
            }
            // Checks that a factory was found before handing it back.
            NullChecks.checkExpression("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
            return factory;
        }
    }
}
