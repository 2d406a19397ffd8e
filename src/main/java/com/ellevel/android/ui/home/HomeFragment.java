/*
 * Builds the home screen: it inflates the layout, binds a text view and a RecyclerView into a
 * LayoutNoResultBinding, and shows SignUpOptions.items through a HomeMenuAdapter. The constructor
 * also passes createViewModelLazy suppliers for HomeViewModel, which share one Lazy that resolves
 * this fragment as the owner. The adapter lives as long as the fragment, while the binding lives
 * only from onCreateView to onDestroyView.
 */
package com.ellevel.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.HiltHomeFragment;
import app.ui.home.HomeMenuAdapter;

import com.ellevel.android.R;

import options.SignUpOptions;

import bindings.LayoutNoResultBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import viewmodel.HomeViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

/**
 * Home screen. binding is set by onCreateView and cleared by onDestroyView, so onViewCreated needs onCreateView to have run first.
 */
public final class HomeFragment extends HiltHomeFragment {

    public LayoutNoResultBinding binding;

    /**
     * Made once per fragment, so it survives view recreation and is attached again each time a
     * view is created.
     */
    public final HomeMenuAdapter adapter;

    public HomeFragment() {

        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must be read on one thread; it
        // resolves the owner once for all three suppliers.
        final var lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(new FragmentOwnerSupplier(this)));
        final var factory = new FactorySupplier(this, lazy);

        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreSupplier(lazy),
                new CreationExtrasSupplier(lazy),
                factory);

        this.adapter = new HomeMenuAdapter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Tracks the view being looked up; if quick_actions is found but recyclerView is not, the
        // throw names R.id.recyclerView.
        int missingId = R.id.quick_actions;
        TextView quickActions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quick_actions);
        if (quickActions != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The layout's top view must be a ConstraintLayout, or this cast throws.
                binding = new LayoutNoResultBinding((ConstraintLayout) view, quickActions, recyclerView, 7);

                return binding.getRoot();
            }
        }
        // A required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The list is submitted again on every view creation, because the same adapter outlives
        // each view.
        adapter.submitList(SignUpOptions.items);

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }
}
