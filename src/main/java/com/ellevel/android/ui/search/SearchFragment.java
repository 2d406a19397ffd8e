/*
 * Shows a searchable, paged list of customers whose view model is scoped to a navigation back
 * stack entry. The constructor sets up the lazy view model and a customer adapter with a click
 * handler. onViewCreated takes the activity's SearchView, wires the error button, the load-state
 * header, footer and listener, and the query listener. It then starts the customer fetch
 * coroutine. onDestroyView clears the query and undoes that wiring, and it relies on search and
 * loadStateObserver having been set by onViewCreated.
 */
package com.ellevel.android.ui.search;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Customer;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import loadstate.LoadingStateAdapter;

import bindings.LayoutNoResultBinding;

import androidx.paging.PagingDataAdapter;

import search.coroutines.CustomerAdapter;
import searchui.SearchReloadAction;
import searchui.SearchRetryAction;
import search.coroutines.FetchCustomersCoroutine;
import searchui.QueryTextListener;
import searchui.SearchFragmentBase;
import searchui.SearchLoadStateObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

public final class SearchFragment extends SearchFragmentBase {

    public static final int INITIAL_STATE = 0;
    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    public FourViewBinding binding;
    /**
     * The search view belongs to the activity layout, not this fragment's view, so it outlives
     * this view and has to be cleared by hand in onDestroyView.
     */
    public SearchView search;
    public final ViewModelLazy viewModel;
    public final CustomerAdapter adapter;
    /**
     * The listener instance is kept so that onDestroyView removes exactly the one added in
     * onViewCreated.
     */
    public SearchLoadStateObserver loadStateObserver;

    /**
     * The store and the factory share backStackEntryLazy, so both use one back stack entry, looked
     * up once.
     */
    public SearchFragment() {
        BackStackEntryProvider entryProvider = new BackStackEntryProvider(this);
        Lazy backStackEntryLazy = kotlin.LazyKt.lazy(entryProvider);
        BackStackViewModelStoreProvider storeProvider = new BackStackViewModelStoreProvider(backStackEntryLazy);
        // Creation extras come from the fragment's own defaults, while the store and the factory
        // both come from the back stack entry.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(this, backStackEntryLazy));
        // Either hands the chosen customer back to the loan flow or opens that customer's loans
        final class CustomerClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The adapter passes the clicked item as a Customer. The null check rejects a null
                // item.
                Customer it = (Customer) o;
                Intrinsics.checkNotNullParameter(it, "it");
                BaseBundle args = SearchFragment.this.getArguments();
                String navigation = null;
                // Without arguments, navigation stays null and the click takes the else branch.
                if(args != null){
                    navigation = args.getString("navigation");
                }
                // Only the exact value "take_loan" saves the choice and pops. A missing value or
                // any other string, such as "loans", opens loansByCustomerFragment instead.
                if(navigation != null && navigation.equals("take_loan")) {
                    SearchViewModel viewModel = getViewModel();
                    String id = it.getId();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(id, "value");
                    // The id and name are written to the view model's SavedStateHandle before
                    // popBackStack runs.
                    viewModel.savedStateHandle.set("customerId", id);
                    SearchViewModel nameViewModel = getViewModel();
                    String name = it.getName();
                    nameViewModel.getClass();
                    Intrinsics.checkNotNullParameter(name, "value");
                    nameViewModel.savedStateHandle.set("customerName", name);
                    NavHostFragment.findNavController(SearchFragment.this).popBackStack();
                } else {
                    // The customer's id and name travel as the customer_id and name arguments of
                    // the destination.
                    NavHostFragment.findNavController(SearchFragment.this).navigate(R.id.loansByCustomerFragment, BundleKt.bundleOf(new Pair[]{
                            new Pair<String, String>("customer_id", it.getId()),
                            new Pair<String, String>("name", it.getName())
                    }));
                }
                // Function1 must return a value, so Unit is returned after either branch.
                return Unit.INSTANCE;
            }

            public CustomerClickHandler() {
                super(1);
            }
        }
        CustomerClickHandler customerClickCallback = new CustomerClickHandler();
        // The adapter is created once per fragment instance, so it survives view recreation. That
        // is why onDestroyView detaches it rather than relying on the view being dropped.
        this.adapter = new CustomerAdapter(customerClickCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_search, container, false);
        // id tracks the lookup in progress so the exception names the first missing view. If
        // no_result is absent, it reports R.id.no_result.
        int id = R.id.error;
        View error = ViewBindings.findChildViewById(inflate, R.id.error);
        if (error != null) {
            com.ellevel.android.databinding.SevenViewBinding errorBinding = com.ellevel.android.databinding.SevenViewBinding.bindError(error);
            id = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
            if (progressBar != null) {
                id = R.id.no_result;
                View noResult = ViewBindings.findChildViewById(inflate, R.id.no_result);
                if (noResult != null) {
                    // The no-result layout gets its own nested binding, which is passed into the
                    // outer FourViewBinding.
                    LayoutNoResultBinding noResultBinding = LayoutNoResultBinding.bind(noResult);
                    id = R.id.recyclerView;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        binding = new FourViewBinding((ConstraintLayout) inflate, errorBinding, progressBar, noResultBinding, recyclerView, 6);
                        final ConstraintLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // The superclass call runs first. The clean-up below still uses binding, so binding is set
        // to null last.
        super.onDestroyView();
        SearchView searchView = search;
        // search is assigned in onViewCreated. If it is missing here, throw null raises a
        // NullPointerException.
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }

        // Clear the query left in the activity's search view
        SearchView.SearchAutoComplete searchSrcTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchSrcTextView.setText("");
        // After clearing, length is 0, so this places the cursor at the start.
        searchSrcTextView.setSelection(searchSrcTextView.length());
        // Passing false clears the query without submitting it.
        searchView.setQuery("", false);
        FourViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerView) currentBinding.v).setAdapter(null);
        // The adapter outlives the view, so without this removal the old observer would keep
        // receiving load states after the view is gone.
        adapter.removeLoadStateListener(loadStateObserver);
        // binding stays null until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The search view is looked up in the activity. If it is absent, the null check below
        // throws before the cast.
        View findViewById = requireActivity().findViewById(R.id.search);
        Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findViewById(R.id.search)");
        search = (SearchView) findViewById;
        search.setFocusable(true);

        SearchView iconifiedView = search;
        if (iconifiedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        // setIconified(false) expands the search view so it is ready for input, and the next step
        // asks for focus.
        iconifiedView.setIconified(false);
        View focusView = search;
        if (focusView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        focusView.requestFocusFromTouch();
        // This reads the binding set in onCreateView, so this method must run after it.
        FourViewBinding errorBinding = binding;
        Intrinsics.checkNotNull(errorBinding);
        ((Button) ((com.ellevel.android.databinding.SevenViewBinding) errorBinding.s).h).setOnClickListener(new ClickDispatcher(19, this));
        FourViewBinding listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        // The recycler view comes from the binding made in onCreateView.
        RecyclerView recyclerView = (RecyclerView) listBinding.v;
        // Two separate LoadingStateAdapter instances, each with its own listener, fill the two
        // slots of withLoadStateHeaderAndFooter. The list shows its result, not the bare adapter.
        LoadingStateAdapter header = new LoadingStateAdapter(new SearchReloadAction(this));
        LoadingStateAdapter footer = new LoadingStateAdapter(new SearchRetryAction(this));
        PagingDataAdapter pagingAdapter = adapter;
        // The list shows the concat adapter returned by withLoadStateHeaderAndFooter, which places
        // header and footer around the customer rows.
        recyclerView.setAdapter(pagingAdapter.withLoadStateHeaderAndFooter(header, footer));
        // The same observer is stored in loadStateObserver, which onDestroyView passes to
        // removeLoadStateListener.
        pagingAdapter.addLoadStateListener(loadStateObserver = new SearchLoadStateObserver(this));
        SearchView searchView = search;
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        // The query listener is set on the activity's search view, so it stays there until
        // replaced.
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        // Started only after the adapter and query listener above are in place. It is launched in
        // the lifecycle scope of getViewLifecycleOwner().
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCustomersCoroutine(this, null));
    }

    /**
     * The first call creates the view model through the lazy. The click handler calls this too, so
     * a click can be what triggers that creation.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }
}
