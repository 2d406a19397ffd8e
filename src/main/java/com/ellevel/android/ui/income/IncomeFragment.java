/*
 * Shows the income list screen. The constructor wires a lazily created IncomeViewModel, and
 * onCreateView inflates the layout into a ListScreenBinding. onViewCreated then attaches a
 * TransactionAdapter with load-state header and footer, sets the click listeners and launches
 * FetchIncomeTransactionsCoroutine. The binding exists only between onCreateView and
 * onDestroyView, so onViewCreated depends on onCreateView having run first. onResume refreshes the
 * adapter when a change flag is set, then clears that flag.
 */
package com.ellevel.android.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.databinding.SevenViewBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ellevel.android.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import income.coroutines.FetchIncomeTransactionsCoroutine;
import income.coroutines.HiltIncomeFragment;
import income.coroutines.IncomeActionClickListener;
import income.coroutines.LoadStateHandler;
import income.coroutines.RefreshAdapterAction;
import income.coroutines.ReloadAdapterAction;
import income.coroutines.TransactionClickHandler;

import java.util.Objects;

import bindings.LayoutNoResultBinding;

import loadstate.LoadingStateAdapter;

import viewbinding.ListScreenBinding;

import kotlin.jvm.internal.Reflection;

import ui.transactions.TransactionAdapter;

import app.utils.AndroidHelpers;

import kotlin.LazyKt;

public final class IncomeFragment extends HiltIncomeFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public ListScreenBinding binding;

    /**
     * Created in onViewCreated, which runs before onResume, so onResume can call refresh on it.
     */
    public TransactionAdapter adapter;
    public LoadingDialog loading;
    /**
     * The view model is created on the first getValue call, through the store, extras and factory
     * suppliers built in the constructor.
     */
    public final ViewModelLazy viewModel;

    public IncomeFragment() {
        // One owner lazy is shared by the store, extras and factory suppliers.
        FragmentOwner fragmentOwner = new FragmentOwner(this);
        // With LazyThreadSafetyMode.NONE there is no locking; the owner is resolved once, on first
        // access, by whichever supplier asks first.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentOwner));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(IncomeViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_income,viewGroup,false);
        // i always holds the ID currently being looked up, so the exception below can name the
        // first view that is missing.
        int i = R.id.error;
        View errorView = ViewBindings.findChildViewById(inflate,i);
        if (errorView != null) {
            SevenViewBinding errorBinding = SevenViewBinding.bindError(errorView);
            i = R.id.fab;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate,
                    i);
            if (extendedFloatingActionButton != null) {
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate,i);
                if (progressBar != null) {
                    i = R.id.no_result;
                    View noResultView = ViewBindings.findChildViewById(inflate,i);
                    if (noResultView != null) {
                        LayoutNoResultBinding layoutNoResultBinding  = LayoutNoResultBinding.bind(noResultView);
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate,i);
                        if (recyclerView != null) {
                            binding = new ListScreenBinding((ConstraintLayout) inflate,errorBinding,
                                    extendedFloatingActionButton,progressBar,layoutNoResultBinding,recyclerView, 2 );
                            ConstraintLayout root = binding.getRoot();
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any of the five child lookups returns null; i still holds that view's ID,
        // so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null; onViewCreated checks it with requireNonNull before use.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the list when a change has been flagged.
        if (AndroidHelpers.hasChangeMade(requireContext())) {
            adapter.refresh();
            // Clearing the flag stops later resumes from reloading again until a new change is
            // flagged.
            AndroidHelpers.clearChangeMade(requireContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A new adapter is built each time the view is created, so it never outlives the
        // RecyclerView it feeds.
        adapter = new TransactionAdapter(new TransactionClickHandler(this));
        // Throws if this runs after onDestroyView has cleared the binding.
        Objects.requireNonNull(binding);
        binding.fab.setOnClickListener(new IncomeActionClickListener(this, 0));
        SevenViewBinding errorBinding = binding.error;
        ((Button) errorBinding.h).setOnClickListener(new IncomeActionClickListener(this, 1));

        // The header adapter is given ReloadAdapterAction and the footer RefreshAdapterAction. The
        // combined ConcatAdapter, not the bare TransactionAdapter, is the one set on the
        // RecyclerView.
        ConcatAdapter withLoadStateHeaderAndFooter = adapter.withLoadStateHeaderAndFooter(new LoadingStateAdapter(new ReloadAdapterAction(this)),
                new LoadingStateAdapter(new RefreshAdapterAction(this)));
        binding.recyclerView.setAdapter(withLoadStateHeaderAndFooter);

        // LoadStateHandler receives every load-state change of the adapter.
        adapter.addLoadStateListener(new LoadStateHandler(this));


        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed rather than when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchIncomeTransactionsCoroutine(this, null));

    }

}
