/*
 * Lists loan transactions in a paged list beneath a loan summary panel, with separate money-in and
 * money-out areas and an options menu added to the hosting activity. The constructor creates the
 * fragment-lifetime LoanViewModel lazy and LoanTransactionAdapter. onCreateView binds the layout
 * into the binding field. onViewCreated attaches the menu, the click listeners, the adapter, a
 * load-state listener, a fetch coroutine and a summary observer. onDestroyView removes that
 * listener and clears the binding. onResume reloads the adapter whenever AndroidHelpers reports
 * that a change was made. The nested getter classes give the view model lazy its owner, store,
 * creation extras and factory.
 */
package com.ellevel.android.ui.loans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.loans.ui.LoansFragmentBase;
import app.loans.ui.LoanTransactionAdapter;
import app.loans.ui.LoansFragmentClickListener;
import app.loans.ui.LoansFragmentLoadStateListener;
import app.loans.ui.LoansFragmentMenuProvider;
import app.loans.ui.LoansFragmentObserver;
import app.loans.ui.LoansFragmentReloadAction;
import app.loans.ui.LoansFragmentRetryAction;
import app.loans.ui.FetchLoansTransactionsCoroutine;
import app.utils.AndroidHelpers;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.data.local.model.LoanTransaction;

import bindings.LayoutNoResultBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.Unit;

import common.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import loadstate.LoadingStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewbinding.FragmentLoansBinding;

public final class LoansFragment extends LoansFragmentBase {

    /**
     * Null until onCreateView succeeds and null again after onDestroyView runs, so each use must check it
     * first.
     */
    public FragmentLoansBinding binding;

    public LoadingDialog loading;

    /**
     * Set in the constructor and read through getViewModel, which creates the LoanViewModel on
     * first use and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public final LoanTransactionAdapter loanAdapter;
    /**
     * Replaced by each onViewCreated and kept so that onDestroyView can remove the exact instance
     * that was registered.
     */
    public LoansFragmentLoadStateListener loadStateListener;

    public static final int DEFAULT_CODE = 0;

    // Binds the layout; a missing view is reported by its resource name.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ellevel.android.R.layout.fragment_loans, container, false);
        // Each lookup first stores its ID in missingId. If money_in_layout is absent, the chain
        // falls through with missingId equal to R.id.money_in_layout, and that ID is named in the
        // exception.
        int missingId = com.ellevel.android.R.id.error;
        View errorView = ViewBindings.findChildViewById(view, com.ellevel.android.R.id.error);
        if (errorView != null) {
            com.ellevel.android.databinding.SevenViewBinding error = com.ellevel.android.databinding.SevenViewBinding.bindError(errorView);
            missingId = com.ellevel.android.R.id.guideline;
            // The guideline is required to be present but is not stored in the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.guideline) != null) {
                missingId = com.ellevel.android.R.id.loading;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view,
                        com.ellevel.android.R.id.loading);
                if (loading != null) {
                    missingId = com.ellevel.android.R.id.loan_summary;
                    View loanSummaryView = ViewBindings.findChildViewById(view,
                            com.ellevel.android.R.id.loan_summary);
                    if (loanSummaryView != null) {
                        FourViewBinding loanSummary = FourViewBinding.bindLoanSummary(loanSummaryView);
                        missingId = com.ellevel.android.R.id.money_in_layout;
                        LinearLayoutCompat moneyInLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                com.ellevel.android.R.id.money_in_layout);
                        if (moneyInLayout != null) {
                            missingId = com.ellevel.android.R.id.money_out_layout;
                            LinearLayoutCompat moneyOutLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                    com.ellevel.android.R.id.money_out_layout);
                            if (moneyOutLayout != null) {
                                missingId = com.ellevel.android.R.id.no_result;
                                View noResultView = ViewBindings.findChildViewById(view,
                                        com.ellevel.android.R.id.no_result);
                                if (noResultView != null) {
                                    LayoutNoResultBinding noResult = LayoutNoResultBinding.bind(noResultView);
                                    missingId = com.ellevel.android.R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                            com.ellevel.android.R.id.recyclerView);
                                    if (recyclerView != null) {
                                        missingId = com.ellevel.android.R.id.summary_layout;
                                        ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                com.ellevel.android.R.id.summary_layout);
                                        if (summaryLayout != null) {
                                            missingId = com.ellevel.android.R.id.title_tv;
                                            // The title view is also required, and it is likewise
                                            // not passed to FragmentLoansBinding.
                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                    com.ellevel.android.R.id.title_tv) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // Set only when every lookup above has succeeded, so
                                                // a failed lookup leaves the field unchanged.
                                                binding = new FragmentLoansBinding(root, error, loading, loanSummary,
                                                        moneyInLayout, moneyOutLayout, noResult, recyclerView,
                                                        summaryLayout);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Android formats the name as
        // package:type/entry, e.g. "com.ellevel.android:id/money_in_layout".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves binding null until onCreateView runs again, so the check in onViewCreated fails fast if no new
     * view has been bound.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // loanAdapter outlives the view. Removing the listener here stops each recreated view from
        // leaving one more listener behind on it.
        loanAdapter.removeLoadStateListener(loadStateListener);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Acts only when AndroidHelpers reports a change. The flag is cleared after refresh() is called
        // on the adapter, so later calls do nothing until a new change is marked.
        if (AndroidHelpers.hasChangeMade(requireContext())) {
            // Makes the paging adapter load its data again from the start. The summary observer is
            // not touched here.
            loanAdapter.refresh();
            AndroidHelpers.clearChangeMade(requireContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // requireActivity throws if the fragment is not attached to an activity.
        ComponentActivity activity = requireActivity();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A new provider is created on every call to onViewCreated and passed together with the current view's
        // owner from getViewLifecycleOwner().
        LoansFragmentMenuProvider provider = new LoansFragmentMenuProvider(this);
        // With the view's lifecycle owner passed in, the activity drops this provider when that
        // view is destroyed, so a recreated view does not add a second copy of the menu items.
        activity.addMenuProvider(provider, viewLifecycleOwner);

        FragmentLoansBinding binding = this.binding;
        // Throws here if onCreateView has not bound a view.
        Intrinsics.checkNotNull(binding);
        // The money-in layout, the money-out layout and the error button each get their own
        // instance of one listener class. The second argument, 0, 1 or 2, is what tells the three
        // apart.
        LoansFragmentClickListener loansFragmentClickListener = new
                LoansFragmentClickListener(this, 0);
        binding.moneyInLayout.setOnClickListener(loansFragmentClickListener);
        LoansFragmentClickListener loansFragmentClickListener2 = new
                LoansFragmentClickListener(this, 1);
        binding.moneyOutLayout.setOnClickListener(loansFragmentClickListener2);
        ((Button) binding.error.h).setOnClickListener(new LoansFragmentClickListener(this, 2));

        // The header adapter takes the reload action and follows the prepend load state. The
        // footer adapter takes the retry action and follows the append load state.
        ConcatAdapter adapter = loanAdapter.withLoadStateHeaderAndFooter(new LoadingStateAdapter(new LoansFragmentReloadAction(this)), new LoadingStateAdapter(new LoansFragmentRetryAction(this)));

        // A new ConcatAdapter is set on each new RecyclerView, but it always wraps the same
        // loanAdapter.
        binding.recyclerView.setAdapter(adapter);
        // Assigning and registering in one step ensures that onDestroyView removes this same
        // instance.
        loanAdapter.addLoadStateListener(loadStateListener = new LoansFragmentLoadStateListener(this));

        // Runs in the scope from getViewLifecycleScope. Each call to onViewCreated launches a fresh fetch tied
        // to that view's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLoansTransactionsCoroutine(this, null));

        // LiveData removes the observer when the view's lifecycle owner is destroyed. Because each
        // onViewCreated adds a new observer, only the current view's observer stays active.
        this.getViewModel().loanSummary.observe(getViewLifecycleOwner(), new LoansFragmentObserver
                (this, 1));
    }

    public LoansFragment() {
        // The view model is scoped to this fragment's own store.
        OwnerGetter ownerGetter = new OwnerGetter(this);
        // The lazy resolves the owner once and shares it with all three getters passed to
        // createViewModelLazy.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerGetter(ownerGetter));
        // The view model is not created here. That happens on the first getValue call, through
        // getViewModel.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LoanViewModel.class), new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy), new FactoryGetter(this, ownerLazy));
        // The adapter and its click handler live as long as the fragment and are reattached to
        // each new RecyclerView in onViewCreated.
        LoanTransactionClickListener loanTransactionHandler = new LoanTransactionClickListener();
        loanAdapter = new LoanTransactionAdapter(loanTransactionHandler);
    }

    /**
     * The first call builds the view model from the store, extras and factory getters, and it
     * needs the fragment to be attached. Later calls return the cached instance.
     */
    public final LoanViewModel getViewModel() {
        return (LoanViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Created once in the constructor and passed to the adapter, which calls invoke with the
     * tapped transaction.
     */
    private final class LoanTransactionClickListener extends Lambda implements
            Function1 {

        public LoanTransactionClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            LoanTransaction transaction = (LoanTransaction) it;
            // A null item throws here before the action dialog opens.
            Intrinsics.checkNotNullParameter(transaction, "it");
            LoansFragment fragment = LoansFragment.this;
            // Passes true for the third argument, where LoansByCustomerFragment passes false.
            // LoanActionHandler receives the fragment and the tapped transaction.
            AppUtils.showLoanActions(fragment.requireActivity(), transaction, true,
                    new LoanActionHandler(fragment, transaction)
            );
            return Unit.INSTANCE;
        }
    }

    /**
     * Casts whatever OwnerGetter returns to ViewModelStoreOwner. Since OwnerGetter returns this
     * fragment, the cast succeeds.
     */
    public static final class StoreOwnerGetter extends Lambda implements Function0 {
        public final Function0 storeOwnerGetter;

        public StoreOwnerGetter(OwnerGetter ownerGetter) {
            super(0);

            storeOwnerGetter = ownerGetter;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) storeOwnerGetter.invoke();
        }
    }

    /**
     * Returns the fragment it was built with. That fragment is the owner whose store keeps the
     * view model.
     */
    public static final class OwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerGetter(Fragment fragment) {
            super(0);

            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy ownerLazy) {
            super(0);

            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // Reads the ViewModelStore of the owner that the lazy has already cached.
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public CreationExtrasGetter(Lazy ownerLazy) {
            super(0);

            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            // A missing HasDefaultViewModelProviderFactory or null default extras both lead to
            // CreationExtras.Empty, so the result is never null.
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE :
                    defaultViewModelCreationExtras;
        }
    }

    public static final class FactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryGetter(Fragment fragment, Lazy ownerLazy) {
            super(0);

            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory
                        .getDefaultViewModelProviderFactory();
            } else {
                defaultViewModelProviderFactory = null;
            }
            // Falls back to the fragment's own default factory only when the owner supplied none.
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if both sources yielded null.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
