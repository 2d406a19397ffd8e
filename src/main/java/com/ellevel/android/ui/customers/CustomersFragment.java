/*
 * Customer list screen: binds the layout's views by hand, puts a paged adapter with a load-state
 * header and footer on the recycler, and loads data through a lazily built CustomersViewModel.
 * onViewCreated and onDestroyView both read the binding and fail on null, so onCreateView must run
 * first. onResume asks the view model for a server fetch only while a shared change flag is set,
 * then clears that flag.
 */
package com.ellevel.android.ui.customers;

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

import kotlin.Lazy;

import app.customers.coroutines.CustomerAdapter;
import app.customers.coroutines.CustomersClickListener;
import app.customers.coroutines.CustomersFragmentBase;
import app.customers.coroutines.CustomersRefreshAction;
import app.customers.coroutines.CustomersRetryAction;
import app.customers.coroutines.FetchCustomersCoroutine;
import app.customers.coroutines.FetchCustomersFromServerCoroutine;
import app.customers.coroutines.LoadStateObserver;

import androidx.fragment.app.FragmentViewModelLazyKt;

import bindings.LayoutNoResultBinding;

import kotlin.LazyKt;

import loadstate.LoadingStateAdapter;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.utils.AndroidHelpers;

import viewbinding.ListScreenBinding;

/**
 * Customer list screen. The paging adapter is a field, so it lasts as long as the fragment. The
 * binding exists only from view creation until onDestroyView() clears it.
 */
public final class CustomersFragment extends CustomersFragmentBase {

    /**
     * Every read goes through checkNotNull, so touching it after onDestroyView throws instead of
     * acting on a stale view.
     */
    public ListScreenBinding binding;
    public static final /* synthetic */ int $r8$clinit = 0;
    /**
     * Builds the CustomersViewModel on the first getValue() call rather than in the constructor,
     * and returns that same instance on later calls.
     */
    public final ViewModelLazy viewModel;
    public final CustomerAdapter pagingAdapter;
    /**
     * Held so that onDestroyView removes the exact listener instance that onViewCreated added;
     * each view creation makes a new one.
     */
    public LoadStateObserver loadStateObserver;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_customers, viewGroup, false);
        // i always holds the id being looked up, so the exception reports the first missing child.
        // For example, it names R.id.fab when the error view exists but the FAB does not.
        int i = R.id.error;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.error);
        if (findChildViewById != null) {
            SevenViewBinding binding = SevenViewBinding.bindError(findChildViewById);
            i = R.id.fab;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab);
            if (fab != null) {
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
                if (progressBar != null) {
                    i = R.id.no_result;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.no_result);
                    if (findChildViewById2 != null) {
                        LayoutNoResultBinding emptyListView = LayoutNoResultBinding.bind(findChildViewById2);
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            this.binding = new ListScreenBinding((ConstraintLayout) inflate, binding, fab, progressBar, emptyListView, recyclerView, 0);
                            ConstraintLayout root = this.binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Any missing child ends here rather than yielding a partial binding, so later code may
        // treat every binding view as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ListScreenBinding listScreenBinding = this.binding;
        Intrinsics.checkNotNull(listScreenBinding);
        // pagingAdapter outlives the view, so the recycler is detached from it here; otherwise the
        // adapter would keep the dead recycler registered as an observer.
        listScreenBinding.recyclerView.setAdapter(null);
        // Pairs with the add in onViewCreated. Without it, the old listener, which holds this
        // fragment, would keep receiving load-state callbacks after the view is gone.
        this.pagingAdapter.removeLoadStateListener(this.loadStateObserver);
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The fetch is launched first and the flag cleared after, so later resumes skip the fetch
        // until something sets the flag again.
        if (AndroidHelpers.hasChangeMade(requireContext())) {
            CustomersViewModel customersViewModel = (CustomersViewModel) this.viewModel.getValue();
            // The fetch runs in the view model scope, so it is not cancelled when the view is torn
            // down, only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(customersViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCustomersFromServerCoroutine(customersViewModel, null));
            AndroidHelpers.clearChangeMade(requireContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListScreenBinding listScreenBinding = this.binding;
        Intrinsics.checkNotNull(listScreenBinding);
        // Both buttons use CustomersClickListener and differ only in the second argument: 0 for
        // the FAB and 1 for the error view's button.
        listScreenBinding.fab.setOnClickListener(new CustomersClickListener(this, 0));
        ListScreenBinding listScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(listScreenBinding2);
        ((Button) listScreenBinding2.error.h).setOnClickListener(new CustomersClickListener(this, 1));
        ListScreenBinding listScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(listScreenBinding3);
        // The header adapter gets the retry action and the footer gets the refresh action. The
        // returned ConcatAdapter, not pagingAdapter, is what the recycler shows.
        ConcatAdapter withLoadStateHeaderAndFooter = this.pagingAdapter.withLoadStateHeaderAndFooter(new LoadingStateAdapter(new CustomersRetryAction(this)), new LoadingStateAdapter(new CustomersRefreshAction(this)));
        RecyclerView recyclerView = listScreenBinding3.recyclerView;
        recyclerView.setAdapter(withLoadStateHeaderAndFooter);
        this.pagingAdapter.addLoadStateListener(this.loadStateObserver = new LoadStateObserver(this));
        // Scoped through getViewLifecycleOwner() rather than the view model scope used in onResume().
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCustomersCoroutine(this, null));
    }

    public CustomersFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // LazyKt.lazy resolves the owner once, and the store, extras and factory getters below all
        // share that single lazy.
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        // createViewModelLazy only records the getters; none of them runs until
        // viewModel.getValue() is first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomersViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new ViewModelFactoryGetter(this, lazy));
        // Created once per fragment instance, so it survives view recreation; onDestroyView() only detaches
        // it.
        this.pagingAdapter = new CustomerAdapter();
    }
}
