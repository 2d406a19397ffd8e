/*
 * List screen for notifications, backed by NotificationsViewModel. The constructor builds the view
 * model lazily, with the fragment itself as owner. FragmentProvider yields the fragment,
 * OwnerProvider wraps it in a lazy, and the store, extras and factory providers all read that one
 * lazy. onCreateView checks the error, loading and recycler views and stores a binding.
 * onViewCreated resolves the view model and observes its notifications for the view's lifecycle.
 */
package com.ellevel.android.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;
import base.NotificationAdapter;

import com.ellevel.android.databinding.SevenViewBinding;
import com.ellevel.android.R;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import app.observer.ResultObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbinding.ListLoadingBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class NotificationFragment extends BaseListFragment {

    public final NotificationAdapter adapter = new NotificationAdapter();

    public final ViewModelLazy viewModel$delegate;

    public ListLoadingBinding binding;

    public NotificationFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // NONE mode does no synchronization. The owner is resolved only when one of the providers
        // below first calls getValue(), and all of them then share that value.
        Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The view model is created only on the first viewModel$delegate.getValue(), which here
        // happens in onViewCreated.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreProvider(viewModel), new CreationExtrasProvider(viewModel), new ViewModelFactoryProvider(this, viewModel));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_notification, container, false);
        int i = R.id.error;
        // i is set before each lookup, so a missing view falls through to the throw with its own
        // id. The error view is passed to bindError, but it is not kept in the binding.
        View findView = ViewBindings.findChildViewById(inflate, R.id.error);
        if (findView != null) {
            SevenViewBinding.bindError(findView);
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
            if (progressBar != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ListLoadingBinding(constraintLayout, progressBar, recyclerView, 1);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding must not be read until the next onCreateView stores a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model lives in the fragment's own ViewModelStore, so the same instance is
        // returned when the view is recreated.
        NotificationsViewModel viewModel = (NotificationsViewModel) this.viewModel$delegate.getValue();
        // Each call registers another ResultObserver on notifications, passing getViewLifecycleOwner() as its owner.
        viewModel.notifications.observe(getViewLifecycleOwner(), new ResultObserver(3, this));
    }

}
