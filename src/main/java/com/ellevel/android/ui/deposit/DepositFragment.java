/*
 * Shows the deposit transactions list with a summary card and money-in and money-out entries.
 * onCreateView inflates the layout and binds every required child, throwing with the missing
 * view's resource name if one is absent. onViewCreated wires click listeners, a menu provider, the
 * paged adapter with load-state rows, the fetch coroutine and the summary observer, all tied to
 * the view lifecycle. onResume reloads the list when AndroidHelpers reports a pending change. The
 * view model comes from a lazy chain of Deposit* supplier objects that resolve to this fragment as
 * owner, and getViewModel exposes it.
 */
package com.ellevel.android.ui.deposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;

import loadstate.LoadingStateAdapter;
import bindings.LayoutNoResultBinding;
import common.AppUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import viewbinding.BalanceCardBinding;
import databinding.FragmentDepositTransactionsBinding;
import app.deposit.DepositAdapter;
import app.deposit.DepositFragmentBase;
import app.deposit.DepositFragmentClickListener;
import app.deposit.DepositFragmentObserver;
import app.deposit.DepositLoadStateListener;
import app.deposit.DepositMenuProvider;
import app.deposit.DepositReloadAction;
import app.deposit.DepositRetryAction;
import app.deposit.FetchDepositTransactions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.utils.AndroidHelpers;

/**
 * Display deposit transactions
 */
public final class DepositFragment
  extends DepositFragmentBase {

  public static final int DEFAULT_MODE = 0;
  public LoadingDialog loading;
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public FragmentDepositTransactionsBinding binding;
  /**
   * Built in the constructor; the view model is created on the first getViewModel() call and
   * stored in this fragment's view model store.
   */
  public final ViewModelLazy viewModelLazy;
  /**
   * Lives as long as the fragment and survives view recreation, so per-view listeners must be
   * removed in onDestroyView.
   */
  public final DepositAdapter depositAdapter;
  /**
   * Holds the instance added in onViewCreated so that onDestroyView removes that same one.
   */
  public DepositLoadStateListener loadStateListener;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // attachToRoot is false because the container attaches the returned view itself.
    View root = inflater.inflate(R.layout.fragment_deposit_transactions, container, false);
    // Id of the view being looked up, reported if it is missing
    int i10 = R.id.deposit_summary;
    // The lookups are nested so the first missing child stops the chain with i10 naming it. For
    // example, if money_in_layout is found but money_out_layout is not, i10 is
    // R.id.money_out_layout at the throw.
    View summaryView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.deposit_summary);
    if (summaryView != null) {
      BalanceCardBinding balanceBinding = BalanceCardBinding.bind(summaryView);
      i10 = R.id.error;
      View errorView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.error);
      if (errorView != null) {
        com.ellevel.android.databinding.SevenViewBinding errorBinding = com.ellevel.android.databinding.SevenViewBinding.bindError(errorView);
        i10 = R.id.loading;
        ProgressBar bar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.loading);
        if (bar != null) {
          i10 = R.id.money_in_layout;
          LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.money_in_layout);
          if (linearLayoutCompat != null) {
            i10 = R.id.money_out_layout;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.money_out_layout);
            if (linearLayoutCompat2 != null) {
              i10 = R.id.no_result;
              View noResultView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.no_result);
              if (noResultView != null) {
                LayoutNoResultBinding noResultBinding = LayoutNoResultBinding.bind(noResultView);
                i10 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerView);
                if (recyclerView != null) {
                  i10 = R.id.summary_layout;
                  ConstraintLayout summaryLayoutView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.summary_layout);
                  if (summaryLayoutView != null) {
                    i10 = R.id.title_tv;
                    // title_tv is only checked for presence: the binding built below takes nine
                    // views, including summary_layout, but not title_tv.
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title_tv)) != null) {
                      // The cast requires the layout's top-level view to be a ConstraintLayout.
                      ConstraintLayout rootLayout = (ConstraintLayout) root;
                      this.binding = new FragmentDepositTransactionsBinding(rootLayout, balanceBinding, errorBinding, bar, linearLayoutCompat, linearLayoutCompat2, noResultBinding, recyclerView, summaryLayoutView);
                      Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                      return rootLayout;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the id in i10 into its full
    // name for the message.
    String resourceName = root.getResources().getResourceName(i10);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // After this, binding stays null until onCreateView inflates again. onViewCreated reads binding, so onViewCreated has to run
    // after onCreateView.
    this.depositAdapter.removeLoadStateListener(this.loadStateListener);
    this.binding = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The adapter is acted on only when a change was flagged. The flag is then cleared, so the
    // same change is not acted on again at the next onResume.
    if (AndroidHelpers.hasChangeMade(this.requireContext())) {
      // refresh() makes the paged adapter reload from its start, so the list is reloaded when the
      // user returns to this screen.
      depositAdapter.refresh();
      AndroidHelpers.clearChangeMade(this.requireContext());
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    // Each use below reloads this.binding and checks it, so a call without a prior onCreateView
    // fails with a clear exception.
    FragmentDepositTransactionsBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    binding.moneyInLayout.setOnClickListener(new DepositFragmentClickListener(this,0));

    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    binding.moneyOutLayout.setOnClickListener(new DepositFragmentClickListener(this,1));

    // Registered with the view lifecycle owner, so the menu provider is removed when the view is
    // destroyed and a new one is added on the next onViewCreated.
    this.requireActivity().addMenuProvider(new DepositMenuProvider(this), this.getViewLifecycleOwner());

    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    ((Button)binding.error.h)
      .setOnClickListener(new DepositFragmentClickListener(this,2));

    binding = this.binding;
    // This read skips the check used above and relies on onCreateView having set binding.
    RecyclerView recyclerView = binding.recyclerView;

    // The header rows get a reload action and the footer rows a retry action, both built on this
    // fragment.
    recyclerView.setAdapter(
      depositAdapter.withLoadStateHeaderAndFooter(
        new LoadingStateAdapter(new DepositReloadAction(this)),
        new LoadingStateAdapter(new DepositRetryAction(this))
      )
    );

    // Stored as it is added so that onDestroyView can remove it; otherwise each view recreation
    // would add one more listener to the long-lived adapter.
    this.depositAdapter.addLoadStateListener(this.loadStateListener = new DepositLoadStateListener(this));

    // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed and launched
    // again with the next view.
    BuildersKt.launch(
      androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
      EmptyCoroutineContext.INSTANCE,
      CoroutineStart.DEFAULT,
      new FetchDepositTransactions(
        this,
        null
      )
    );

    // getViewModel creates the view model on its first call. Observing with the view lifecycle
    // owner stops updates after the view is destroyed.
    this.getViewModel().getDepositSummary().observe(
      this.getViewLifecycleOwner(),
      new DepositFragmentObserver(this, 1)
    );

  }

  /**
   * The first call builds the DepositViewModel through the lazy suppliers; later calls return the
   * same instance.
   */
  public final DepositViewModel getViewModel() {
    return (DepositViewModel) this.viewModelLazy.getValue();
  }

  /**
   * No view model is created here; the suppliers run only when viewModelLazy is first read.
   */
  public DepositFragment() {
    DepositFragmentOwnerSupplier ownerSupplier = new DepositFragmentOwnerSupplier(this);
    DepositFragmentStoreOwnerSupplier storeOwnerSupplier =
            new DepositFragmentStoreOwnerSupplier(ownerSupplier);

    // NONE resolves the owner once, without synchronisation. The store, extras and factory
    // suppliers share this one Lazy and so see the same owner, this fragment.
    kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerSupplier);

    // On the first getValue(), the store, extras and factory suppliers are called and the
    // resulting view model is cached.
    this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(DepositViewModel.class),
      new DepositFragmentStoreSupplier(lazyOwner),
      new DepositFragmentExtrasSupplier(lazyOwner),
      new DepositFragmentFactorySupplier(this, lazyOwner)
    );

    // The callback is an inner class, so each click reaches this fragment instance.
    this.depositAdapter = new DepositAdapter(
      new DepositCallback());
  }

  /**
   * Item callback that opens the deposit action menu with the flag set to true and a
   * DepositActionHandler bound to this fragment and the clicked deposit.
   */
  private final class DepositCallback
    extends Lambda implements Function1
  {
    DepositCallback() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      // The cast throws ClassCastException if the adapter passes anything other than a Deposit.
      Deposit deposit = (Deposit) obj;
      Intrinsics.checkNotNullParameter(deposit,"it");

      // requireActivity throws IllegalStateException if the fragment is detached when the click
      // arrives.
      AppUtils.showDepositActions(
        DepositFragment.this.requireActivity(),
          deposit,
          true,
          new DepositActionHandler(
            DepositFragment.this,
            deposit
          )
      );
      return kotlin.Unit.INSTANCE;
    }

  }

}
