/*
 * Shows the payment plans screen backed by a lazily created PaymentViewModel. The store, creation
 * extras and factory of that view model are all drawn from one shared lazy owner. onCreateView
 * builds a binding only when the error, loading and list views are all present. O attaches the
 * concat adapter and observes one of two result streams, chosen by a stored subscribed flag. F
 * sets binding back to null, so O works only between onCreateView and F.
 */
package com.ellevel.android.ui.payment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.ellevel.android.R;

import navigation.NavigationUtils;

import tb.Intrinsics;
import runtime.Reflection;

import perf.log.LazyKt;

import livedata.FlowLiveDataHelper;

import plans.PlanAdapter;

import app.payment.ui.PaymentFragmentBase;
import app.payment.ui.PaymentResultObserver;

import prefs.PreferenceManager;

import kotlin.Lazy;

import viewbinding.ListLoadingBinding;

public final class PaymentFragment extends PaymentFragmentBase {

    public static final int INITIAL_STATE = 0;
    public ListLoadingBinding binding;
    public PreferenceManager preferenceManager;
    /**
     * This is the adapter set on the recycler view in O.
     */
    public final ConcatAdapter adapter = new ConcatAdapter();
    public final PlanAdapter itemAdapter = new PlanAdapter();
    /**
     * The view model is built when getValue is first called, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    public PaymentFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The one ownerLazy goes to the store, extras and factory providers, so all three resolve
        // against the same owner.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        viewModel = FlowLiveDataHelper.createViewModelLazyWithExtras(
                this,
                Reflection.a(PaymentViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        // attachToRoot is false: the returned root is attached by the fragment host, not by this
        // inflate call.
        View inflate = inflater.inflate(R.layout.fragment_payment, container, false);
        // id always names the view being looked up. If loading is missing, id is R.id.loading when
        // the loop of checks falls through, so the exception names the first missing view.
        int id = R.id.error;
        View error = NavigationUtils.findChildViewById(inflate, R.id.error);
        if (error != null) {
            com.google.android.material.datepicker.c_2.a(error);
            id = R.id.loading;
            ProgressBar progressBar = (ProgressBar) NavigationUtils.findChildViewById(inflate, R.id.loading);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) NavigationUtils.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The layout root is assumed to be a ConstraintLayout; any other root type
                    // makes this cast throw.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    binding = new ListLoadingBinding(root, progressBar, recyclerView, 2);
                    Intrinsics.e("binding.root", root);
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void F() {
        S = true;
        // The binding is dropped here, so O needs a fresh onCreateView before it can run again.
        binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.f("view", view);
        PreferenceManager preferenceManager = this.preferenceManager;
        // preferenceManager has to be set before O runs. If it is not, the throw null raises a
        // NullPointerException after the Intrinsics call.
        if (preferenceManager == null) {
            Intrinsics.l("preferenceManager");
            throw null;
        }
        // A missing "subscribed" key reads as false, so such users take the unsubscribed stream.
        boolean isSubscribed = ((SharedPreferences) preferenceManager.preferences).getBoolean("subscribed", false);
        ListLoadingBinding binding = this.binding;
        Intrinsics.c(binding);
        // This depends on binding from onCreateView still being set, which F undoes.
        binding.recyclerView.setAdapter(adapter);
        // Subscribed users observe a different result stream
        if(isSubscribed){
            ((PaymentViewModel) viewModel.getValue()).subscribedResult.observe(o(), new PaymentResultObserver(this, 1));
        }else{
            ((PaymentViewModel) viewModel.getValue()).unsubscribedResult.observe(o(), new PaymentResultObserver(this, 0));
        }
    }
}
