/*
 * Dashboard screen that binds its views from the inflated layout and renders the
 * DashboardViewModel's dashboard data through an observer tied to the view's lifecycle.
 * onDestroyView reads the binding and fails on null, so onCreateView must precede it. The view
 * model is built on first use through the same Function0 chain as the customers screen and is kept
 * in this fragment's store.
 */
package com.ellevel.android.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.SevenViewBinding;
import com.ellevel.android.R;

import kotlin.Lazy;

import app.dashboard.ui.HiltFragmentBase;

import app.dispatch.CallbackDispatcher;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbinding.ListLoadingBinding;

public final class DashboardFragment extends HiltFragmentBase {

    /**
     * Non-null only between onCreateView and onDestroyView; the checkNotNull in onDestroyView
     * throws if it is already gone.
     */
    public ListLoadingBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel;
    public final ConcatAdapter adapter;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing child.
        int i = R.id.error;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.error);
        if (findChildViewById != null) {
            // The result is discarded: the error view is required, but ListLoadingBinding keeps
            // only the root, the progress bar and the recycler.
            SevenViewBinding.bindError(findChildViewById);
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
            if (progressBar != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new ListLoadingBinding(root, progressBar, recyclerView, 0);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ListLoadingBinding listLoadingBinding = this.binding;
        Intrinsics.checkNotNull(listLoadingBinding);
        // Detaches the recycler from its adapter so the adapter no longer holds the destroyed view
        // as an observer.
        listLoadingBinding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with getViewLifecycleOwner() means LiveData drops the observer when the view
        // is destroyed, so the callback never runs against the null binding that onDestroyView
        // leaves.
        Intrinsics.checkNotNullParameter(view, "view");
        ((DashboardViewModel) this.viewModel.getValue()).dashboard.observe(getViewLifecycleOwner(), new CallbackDispatcher(28, this));
    }

    public DashboardFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        // createViewModelLazy only stores the getters; DashboardViewModel is built on the first
        // viewModel.getValue(), which happens in onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new ViewModelFactoryGetter(this, lazy));
        this.adapter = new ConcatAdapter();
    }
}
