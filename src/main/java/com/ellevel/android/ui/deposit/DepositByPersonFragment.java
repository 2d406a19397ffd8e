/*
 * Shows one person's deposits in a paged list with a summary card above it. onCreateView inflates
 * the layout and binds each required child view, throwing if one is absent. onViewCreated then
 * sets the action bar title from the "name" argument, attaches the adapter with load-state rows,
 * starts the fetch coroutine and observes the view model's deposit summary. The view model is
 * resolved lazily through supplier objects that make the fragment its own store owner and factory
 * source. binding and loadStateListener last only from onCreateView to onDestroyView, while
 * depositAdapter and viewModelLazy last as long as the fragment.
 */
package com.ellevel.android.ui.deposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.databinding.SixViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;

import loadstate.LoadingStateAdapter;
import bindings.LayoutNoResultBinding;
import app.ui.clicks.ClickDispatcher;
import common.AppUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import viewbinding.BalanceCardBinding;
import app.deposit.DepositAdapter;
import app.deposit.DepositByPersonFragmentBase;
import app.deposit.DepositByPersonLoadStateListener;
import app.deposit.DepositByPersonObserver;
import app.deposit.DepositByPersonReloadAction;
import app.deposit.DepositByPersonRetryAction;
import app.deposit.FetchDepositTransactionsByPerson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.utils.AndroidHelpers;

/**
 * Display deposits and deposit summary for one person
 */
public final class DepositByPersonFragment
  extends DepositByPersonFragmentBase {

  public static final int DEFAULT_MODE = 0;
  public LoadingDialog loading;
  /**
   * Non-null only while the view exists: onCreateView sets it and onDestroyView clears it.
   */
  public SixViewBinding binding;

  /**
   * Built in the constructor, but the DepositViewModel itself is created on the first getValue(),
   * in onViewCreated. It is then kept in this fragment's own view model store, so it outlives view
   * recreation.
   */
  public final ViewModelLazy viewModelLazy;

  /**
   * Created once in the constructor and reused across view recreations, so listeners added per
   * view must also be removed per view.
   */
  public final DepositAdapter depositAdapter;
  /**
   * Holds the exact instance added in onViewCreated so that onDestroyView can remove that same
   * instance.
   */
  public DepositByPersonLoadStateListener loadStateListener;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment's container attaches the returned view itself.
    View inflate = inflater.inflate(R.layout.fragment_deposit_by_person, container, false);
    // Id of the view being looked up, reported if it is missing
    int i10 = R.id.deposit_summary;
    // The lookups are nested so the first missing child ends the chain with i10 naming it. For
    // example, if deposit_summary is found but error is not, i10 is R.id.error when the throw at
    // the end runs.
    View summaryView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.deposit_summary);
    if (summaryView != null) {
      BalanceCardBinding balanceBinding = BalanceCardBinding.bind(summaryView);
      i10 = R.id.error;
      View errorView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.error);
      if (errorView != null) {
        com.ellevel.android.databinding.SevenViewBinding errorBinding = com.ellevel.android.databinding.SevenViewBinding.bindError(errorView);
        i10 = R.id.loading;
        ProgressBar bar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loading);
        if (bar != null) {
          i10 = R.id.no_result;
          View noResultView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_result);
          if (noResultView != null) {
            LayoutNoResultBinding noResultBinding = LayoutNoResultBinding.bind(noResultView);
            i10 = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
              i10 = R.id.title_tv;
              TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title_tv);
              if (textView3 != null) {
                // The cast requires the layout's top-level view to be a ConstraintLayout; that
                // view becomes the binding root.
                ConstraintLayout root = (ConstraintLayout) inflate;
                binding = new SixViewBinding(root, balanceBinding, errorBinding, bar, noResultBinding, recyclerView, textView3, 3);
                switch (3) {
                  default:
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the id held in i10 into its
    // full name for the message.
    String resourceName = inflate.getResources().getResourceName(i10);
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
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Arguments may be absent, in which case a null title is passed on.
    Bundle bundle = this.getArguments();

    AndroidHelpers.setActionBarTitle(
      this.requireActivity(),
      (bundle != null) ? bundle.getString("name") : null
    );

    SixViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);

    ((Button) ((com.ellevel.android.databinding.SevenViewBinding) binding.s).h).setOnClickListener(new ClickDispatcher(12, this));

    RecyclerView recyclerView = (RecyclerView) (this.binding.v);

    // withLoadStateHeaderAndFooter wraps the adapter so load-state rows appear above and below the
    // deposits. The header gets a reload action and the footer gets a retry action.
    recyclerView.setAdapter(
      this.depositAdapter.withLoadStateHeaderAndFooter(
        new LoadingStateAdapter(new DepositByPersonReloadAction(this)),
        new LoadingStateAdapter(new DepositByPersonRetryAction(this))
      )
    );

    // The listener is stored as it is added so onDestroyView can remove it. Without that removal,
    // each view recreation would leave one more listener on the long-lived adapter.
    this.depositAdapter.addLoadStateListener(this.loadStateListener = new DepositByPersonLoadStateListener(this));

    // Launched in the view lifecycle scope, so the fetch is cancelled when the view is destroyed
    // and started again by the next onViewCreated. The summary observer below is tied to the same
    // view lifecycle owner.
    BuildersKt.launch(
      androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
      EmptyCoroutineContext.INSTANCE,
      CoroutineStart.DEFAULT,
      new FetchDepositTransactionsByPerson(this, null)
    );

    ((DepositViewModel) this.viewModelLazy.getValue()).getDepositSummary()
      .observe(
        this.getViewLifecycleOwner(),
        new DepositByPersonObserver(this, 1)
      );

  }

  /**
   * No view model is created here; the supplier chain runs only when viewModelLazy is first read.
   */
  public DepositByPersonFragment() {
    FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
    // NONE resolves the owner once, without synchronisation. The store, extras and factory
    // suppliers below share this one Lazy, so they all see the same owner, which is this fragment.
    kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerSupplier));

    // createViewModelLazy calls the three suppliers on the first getValue() and caches the view
    // model it builds.
    this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(DepositViewModel.class),
      new ViewModelStoreSupplier(lazyOwner),
      new CreationExtrasSupplier(lazyOwner),
      new DefaultFactorySupplier(this, lazyOwner)
    );

    this.depositAdapter = new DepositAdapter(
      new PersonDepositCallback());
  }

  /**
   * Item callback for DepositAdapter. It opens the deposit action menu for the clicked deposit,
   * passing false as the flag where DepositFragment passes true, with a PersonActionHandler bound
   * to this fragment and that deposit.
   */
  private final class PersonDepositCallback
    extends Lambda implements Function1 {
    PersonDepositCallback() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      // The cast throws ClassCastException if the adapter passes anything other than a Deposit.
      Deposit deposit = (Deposit) obj;
      Intrinsics.checkNotNullParameter(deposit, "it");

      // requireActivity throws IllegalStateException if the fragment is detached when the click
      // arrives.
      AppUtils.showDepositActions(
        DepositByPersonFragment.this.requireActivity(),
        deposit,
        false,
        new PersonActionHandler(
          DepositByPersonFragment.this,
          deposit
        )
      );
      return kotlin.Unit.INSTANCE;
    }
  }
}
