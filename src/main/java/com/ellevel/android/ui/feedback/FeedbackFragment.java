/*
 * Builds the feedback screen: it inflates the layout, checks that five child views exist, keeps
 * them in a BindingHolder, then attaches a ClickDispatcher to one of them. The MainViewModel comes
 * from createViewModelLazy, whose store, extras and factory suppliers share one Lazy that resolves
 * this fragment as the ViewModelStoreOwner. onCreateView must finish before onViewCreated reads
 * the binding.
 */
package com.ellevel.android.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;
import app.ui.clicks.ClickDispatcher;

import com.ellevel.android.R;
import com.ellevel.android.main.MainViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import viewbinding.BindingHolder;

import kotlin.LazyKt;

import prefs.PreferenceManager;

/**
 * Feedback screen. binding is set by onCreateView and set to null by onDestroyView, so onViewCreated and any other use of binding
 * need onCreateView to have run first.
 */
public final class FeedbackFragment extends BaseFragment {

    /**
     * Holds no MainViewModel until it is first read; the constructor only wires up the suppliers.
     */
    public final ViewModelLazy viewModel;

    public static final int INITIAL_STATE = 0;

    public PreferenceManager preferenceManager;

    public BindingHolder binding;

    public LoadingDialog loading;

    public FeedbackFragment() {
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must be read on one thread; the
        // owner it resolves is this fragment, so the store, extras and factory all come from here.
        final var lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(new FragmentOwnerSupplier(this)));
        final var factory = new FactorySupplier(this, lazy);

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreSupplier(lazy),
                new CreationExtrasSupplier(lazy),
                factory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // missingId is advanced before each lookup, so the throw below names the first absent
        // view; for example, with feedbackEdt and feedback_hint found but nameEdt absent, it holds
        // R.id.nameEdt.
        int missingId = R.id.feedbackEdt;
        EditText feedbackEdt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedbackEdt);
        if (feedbackEdt != null) {
            missingId = R.id.feedback_hint;
            TextView feedbackHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedback_hint);
            if (feedbackHint != null) {
                missingId = R.id.nameEdt;
                EditText nameEdt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nameEdt);
                if (nameEdt != null) {
                    missingId = R.id.name_hint;
                    TextView nameHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name_hint);
                    if (nameHint != null) {
                        missingId = R.id.submitBtn;
                        TextView submitBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.submitBtn);
                        if (submitBtn != null) {
                            // The layout's top view must be a ScrollView, or this cast throws
                            // ClassCastException.
                            ScrollView root = (ScrollView) view;
                            binding = new BindingHolder(root, feedbackEdt, feedbackHint, nameEdt, nameHint, submitBtn, 3);
                            return root;
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown instead of returning, so binding is never set from an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until onCreateView runs again; reading it in between throws
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Needs binding from onCreateView; a null binding throws NullPointerException here.
        TextView textView = (TextView) binding.tertiaryView;

        // The dispatcher gets the code 13 and this fragment; what the click does is decided inside
        // ClickDispatcher.
        textView.setOnClickListener(new ClickDispatcher(13, this));
    }
}
