/*
 * Shows one customer's loan transactions in a paged list, with a loan summary panel above it and a
 * title taken from the "name" argument. The constructor builds the parts that live as long as the
 * fragment: a lazily resolved LoanViewModel scoped to this fragment, and a LoanTransactionAdapter
 * whose click handler opens loan actions for the tapped transaction. onCreateView binds the layout
 * into the binding field. onViewCreated wires that binding to the adapter, a load-state listener,
 * a fetch coroutine and a summary observer. onDestroyView removes the listener and clears the
 * binding, so for each view the three run in that order. The nested getter classes give the view
 * model lazy its owner, store, creation extras and factory.
 */
package com.ellevel.android.ui.loans;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.loans.ui.LoansByCustomerFragmentBase;
import app.loans.ui.LoanTransactionAdapter;
import app.loans.ui.LoansByCustomerLoadStateListener;
import app.loans.ui.LoansByCustomerObserver;
import app.loans.ui.LoansByCustomerReloadAction;
import app.loans.ui.LoansByCustomerRetryAction;
import app.loans.ui.FetchCustomerLoanTransactionsCoroutine;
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

import app.ui.clicks.ClickDispatcher;

import loadstate.LoadingStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class LoansByCustomerFragment extends LoansByCustomerFragmentBase {
    /**
     * Null until onCreateView succeeds and null again after onDestroyView runs, so each use must check it
     * first.
     */
    public com.ellevel.android.databinding.SevenViewBinding binding;

    public LoadingDialog loading;

    /**
     * Built in the constructor. getValue creates the LoanViewModel on first use and returns the
     * same instance afterwards. That first call looks up the fragment's store, so onViewCreated is
     * the earliest shown caller.
     */
    public final ViewModelLazy viewModelLazy;

    public final LoanTransactionAdapter loanAdapter;
    /**
     * Replaced on each onViewCreated and held here so that onDestroyView removes exactly the
     * instance that was added.
     */
    public LoansByCustomerLoadStateListener loadStateListener;

    public LoansByCustomerFragment() {
        // The view model is scoped to this fragment's own store.
        OwnerGetter ownerGetter = new OwnerGetter(this);
        // LazyKt.lazy runs StoreOwnerGetter at most once, so the store, extras and factory getters
        // all work from the same owner, which is this fragment.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerGetter(ownerGetter));
        // Nothing is created yet. The view model is built on the first getValue, from the store of
        // ViewModelStoreGetter, the extras of CreationExtrasGetter and the factory of
        // FactoryGetter.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LoanViewModel.class), new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy), new FactoryGetter(this, ownerLazy));
        // The adapter and its click handler live as long as the fragment. onViewCreated attaches the same
        // adapter instance to each newly created RecyclerView.
        LoanTransactionClickListener loanTransactionHandler = new LoanTransactionClickListener();
        loanAdapter = new LoanTransactionAdapter(loanTransactionHandler);
    }

    // Binds the layout; a missing view is reported by its resource name.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ellevel.android.R.layout.fragment_reports_by_person, container, false);
        // missingId is moved forward before each lookup, so when a lookup fails it names the view
        // that was not found. If loan_summary is absent, the chain stops with missingId equal to
        // R.id.loan_summary.
        int missingId = com.ellevel.android.R.id.error;
        View errorView = ViewBindings.findChildViewById(view, com.ellevel.android.R.id.error);
        if (errorView != null) {
            // The error child gets its own nested binding, built before the remaining lookups run.
            com.ellevel.android.databinding.SevenViewBinding error = com.ellevel.android.databinding.SevenViewBinding.bindError(errorView);
            missingId = com.ellevel.android.R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, com.ellevel.android.R.id.loading);
            if (loading != null) {
                missingId = com.ellevel.android.R.id.loan_summary;
                View loanSummaryView = ViewBindings.findChildViewById(view, com.ellevel.android.R.id.loan_summary);
                if (loanSummaryView != null) {
                    FourViewBinding loanSummary = FourViewBinding.bindLoanSummary(loanSummaryView);
                    missingId = com.ellevel.android.R.id.no_result;
                    View noResultView = ViewBindings.findChildViewById(view, com.ellevel.android.R.id.no_result);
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
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view,
                                        com.ellevel.android.R.id.title_tv);
                                if (titleView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The field is assigned only after every required child has
                                    // been found, so a failed lookup never leaves a partly built
                                    // binding here.
                                    binding = new com.ellevel.android.databinding.SevenViewBinding(root, error, loading,
                                            loanSummary, noResult, recyclerView, summaryLayout, titleView, 1);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Android formats the name as
        // package:type/entry, e.g. "com.ellevel.android:id/loading".
        String resourceName = view.getResources().getResourceName(missingId);
        // The method throws instead of returning, so the fragment never receives a view whose
        // binding is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves binding null until onCreateView runs again, so the check in onViewCreated fails fast if no new
     * view has been bound.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view. Without this removal, each recreated view would leave one
        // more listener attached to it, and each of those listeners refers to this fragment.
        loanAdapter.removeLoadStateListener(loadStateListener);
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = this.getArguments();
        // Missing arguments and a missing "name" key both give null, and that null is passed to
        // setTitle unchanged.
        String name = arguments != null ? arguments.getString("name") : null;
        AndroidHelpers.setTitle(requireActivity(), name);

        com.ellevel.android.databinding.SevenViewBinding binding = this.binding;
        // Throws here if no view is bound, rather than failing later on a field access.
        Intrinsics.checkNotNull(binding);
        ((Button) ((com.ellevel.android.databinding.SevenViewBinding) binding.b).h)
                .setOnClickListener(new ClickDispatcher(15, this));

        // Only the ConcatAdapter wrapping loanAdapter is new on each call. The inner adapter,
        // together with its data, is the one created in the constructor.
        RecyclerView recyclerView = (RecyclerView) binding.f;
        // In the paging library, the header adapter follows the prepend load state and the footer
        // follows the append load state. The header gets the reload action here and the footer
        // gets the retry action.
        ConcatAdapter adapter = loanAdapter.withLoadStateHeaderAndFooter(
                new LoadingStateAdapter(new LoansByCustomerReloadAction(this)),
                new LoadingStateAdapter(new LoansByCustomerRetryAction(this)));
        recyclerView.setAdapter(adapter);
        // Assigns the field and registers the listener in one step, so the instance onDestroyView
        // removes is the same one added here.
        loanAdapter.addLoadStateListener(loadStateListener = new LoansByCustomerLoadStateListener(this));

        // Runs in the scope from getViewLifecycleScope. Each call to onViewCreated launches a fresh fetch tied
        // to that view's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchCustomerLoanTransactionsCoroutine(this, null));

        ((LoanViewModel) viewModelLazy.getValue()).loanSummary.observe(getViewLifecycleOwner(), new LoansByCustomerObserver(this, 1));
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Created once in the constructor and handed to the adapter, which calls invoke with the
     * tapped transaction.
     */
    private final class LoanTransactionClickListener extends Lambda implements Function1 {

        public LoanTransactionClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            LoanTransaction transaction = (LoanTransaction) it;
            // A null item makes this throw before any action dialog is shown.
            Intrinsics.checkNotNullParameter(transaction, "it");
            LoansByCustomerFragment fragment = LoansByCustomerFragment.this;
            // The third argument is false here, while LoansFragment passes true.
            // CustomerLoanActionHandler receives the fragment and the tapped transaction.
            AppUtils.showLoanActions(fragment.requireActivity(), transaction, false,
                    new CustomerLoanActionHandler(fragment, transaction)
            );
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the fragment it was given. That fragment is the owner whose ViewModelStore holds
     * the view model.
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

    /**
     * Casts the supplied owner to ViewModelStoreOwner. A value of any other type would fail here
     * with ClassCastException.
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

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy ownerLazy) {
            super(0);

            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // Reads the store from the cached owner. ViewModelLazy calls this when it first builds
            // the view model.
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
            // Falls back to CreationExtras.Empty when the owner does not implement
            // HasDefaultViewModelProviderFactory or reports no extras, so the lazy never gets
            // null.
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
            // The owner's default factory is used first. The fragment's own factory is used only
            // when the owner gives none, and here the owner and the fragment are the same object.
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if neither source produced a factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
