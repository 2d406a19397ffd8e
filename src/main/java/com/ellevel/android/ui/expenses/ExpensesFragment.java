/*
 * Shows a paged list of expense transactions with its buttons, load-state rows and refresh
 * behaviour. The constructor sets up a lazily created view model scoped to this fragment.
 * onCreateView builds the binding, which onViewCreated then uses to attach the adapter, listeners
 * and a coroutine tied to the view's lifecycle. onDestroyView drops the binding. onResume reloads
 * the list when a change flag read through the context is set.
 */
package com.ellevel.android.ui.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.databinding.SevenViewBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ellevel.android.R;

import bindings.LayoutNoResultBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import expenses.ExpensesClickListener;
import expenses.ExpensesRefreshAction;
import expenses.ExpensesRetryAction;
import expenses.FetchExpenseTransactions;
import expenses.HiltExpensesFragment;
import expenses.LoadStateHandler;
import expenses.TransactionClickHandler;

import viewbinding.ListScreenBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import ui.transactions.TransactionAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.utils.AndroidHelpers;

import loadstate.LoadingStateAdapter;

public final class ExpensesFragment extends HiltExpensesFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Only the lazy is built here; the view model is created in, or fetched from, this fragment's
     * store on the first getValue call.
     */
    public final ViewModelLazy viewModel;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ListScreenBinding binding;
    public app.ui.dialog.LoadingDialog loading;

    public TransactionAdapter adapter;

    public ExpensesFragment() {
        // one lazily resolved owner is shared by the store, extras and factory producers
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking, so the owner should be resolved from one thread; it resolves
        // to this fragment itself through the two provider lambdas.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpensesViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Recreated with each new view; onResume later refreshes whichever instance this field
        // holds.
        adapter = new TransactionAdapter(new TransactionClickHandler(this));
        // The same listener class serves the error button below, told apart only by the int
        // argument.
        binding.fab.setOnClickListener(new ExpensesClickListener(this, 0));

        ((Button) binding.error.h).setOnClickListener(new ExpensesClickListener(this, 1));

        // The header row gets a retry action and the footer a refresh action; the returned
        // ConcatAdapter must go on the RecyclerView, not the bare adapter, or the load-state rows
        // never appear.
        ConcatAdapter withFooter = adapter.withLoadStateHeaderAndFooter(new LoadingStateAdapter(new ExpensesRetryAction(this)), new LoadingStateAdapter(new ExpensesRefreshAction(this)));

        binding.recyclerView.setAdapter(withFooter);

        adapter.addLoadStateListener(new LoadStateHandler(this));

        // Launched in the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed even if the fragment lives on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchExpenseTransactions(this, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_expenses, viewGroup, false);

        // i always holds the ID being looked up, so the exception names the first missing view;
        // for example, if the fab is absent, i is R.id.fab when the chain falls through.
        int i = R.id.error;
        View errorView = ViewBindings.findChildViewById(inflate, R.id.error);

        if (errorView != null) {
            SevenViewBinding errorBinding = SevenViewBinding.bindError(errorView);
            i = R.id.fab;
            ExtendedFloatingActionButton floatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab);

            if (floatingActionButton != null) {
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);

                if (progressBar != null) {
                    i = R.id.no_result;
                    View noResultView = ViewBindings.findChildViewById(inflate, R.id.no_result);

                    if (noResultView != null) {
                        LayoutNoResultBinding noResultBinding = LayoutNoResultBinding.bind(noResultView);
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);

                        if (recyclerView != null) {
                            binding = new ListScreenBinding((ConstraintLayout) inflate, errorBinding, floatingActionButton, progressBar, noResultBinding, recyclerView, 1);
                            ConstraintLayout root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override public void onDestroyView() {
        // stands in for the super call
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the binding lets the old hierarchy be
        // released.
        binding = null;
    }

    @Override
    public void onResume() {
        // stands in for the super call
        super.onResume();
        // The flag is cleared only after a refresh, so one change made elsewhere triggers one
        // reload on the next resume.
        if (AndroidHelpers.hasChangeMade(requireContext())) {
            adapter.refresh();
            AndroidHelpers.clearChangeMade(requireContext());
        }
    }
}
