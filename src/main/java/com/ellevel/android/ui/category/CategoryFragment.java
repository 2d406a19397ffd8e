/*
 * Shows categories in a RecyclerView and handles a tap in one of two ways. In selection mode the
 * tapped category's name goes into a SavedStateViewModel stored in a back-stack entry, and the
 * screen pops. In any other mode a dialog edits the category, and saveCategory sends the edit
 * through CategoryViewModel. The constructor builds two ViewModelLazy fields from small supplier
 * objects, one scoped to this fragment and one to the back-stack entry. The binding exists only
 * while the view does, and onViewCreated must run before a tap is handled.
 */
package com.ellevel.android.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoriesLoader;
import app.category.CategoryAdapter;
import app.category.CategoryListObserver;
import app.category.CategoryRegistration;
import app.category.HiltFragmentBase;

import app.ui.clicks.ClickDispatcher;

import com.ellevel.android.databinding.FourViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Category;
import com.ellevel.android.state.SavedStateViewModel;

import common.AppUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.gson.JsonObject;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.utils.AndroidHelpers;

import kotlin.LazyKt;

/**
 * Lists categories. What a tap does depends on the "navigation" argument, which onViewCreated reads.
 */
public final class CategoryFragment extends HiltFragmentBase {
    public static final int
            INITIAL_INDEX = 0;

    public final CategoryAdapter categoryAdapter;
    /**
     * onViewCreated sets this from the "navigation" bundle entry. When the entry is absent it is the empty
     * string, so it is null only before onViewCreated has run.
     */
    public String navigation;
    /**
     * Non-null only between onCreateView and onDestroyView. Code that uses it must stay inside that window.
     */
    public FourViewBinding binding;
    /**
     * Each is created on its first getValue() and then cached. categoryViewModel lives in this
     * fragment's own store and savedStateViewModel in the back-stack entry's store, so the same
     * class requested from that store yields the same instance.
     */
    public final ViewModelLazy
            categoryViewModel,
            savedStateViewModel;

    public CategoryFragment() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        // The NONE mode means no locking. The one owner lazy feeds the store, extras and factory
        // suppliers, so all three agree on the owner, which is this fragment.
        kotlin.Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentOwnerSupplier));

        categoryViewModel =
                (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy),
                        new ViewModelFactorySupplier(this, ownerLazy));

        BackStackEntrySupplier entrySupplier = new BackStackEntrySupplier(this);
        // This lazy uses Kotlin's default synchronized mode and is shared by the store and factory
        // suppliers, so the entry is looked up once for both.
        kotlin.Lazy backStackEntryLazy = LazyKt.lazy(entrySupplier);
        BackStackStoreSupplier backStackStoreSupplier = new BackStackStoreSupplier(backStackEntryLazy);
        // Store and factory come from the back-stack entry, but creation extras come from this
        // fragment's defaults.
        savedStateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), backStackStoreSupplier, this::getDefaultViewModelCreationExtras,
                new BackStackFactorySupplier(this, backStackEntryLazy));

        final class CategorySelectionHandler extends Lambda implements Function1 {
            CategorySelectionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                final Category category = (Category) p1;
                Intrinsics.checkNotNullParameter(category, "it");
                final CategoryFragment fragment = CategoryFragment.this;

                String navigation = fragment.navigation;
                // If onViewCreated has not yet set navigation, this throws instead of falling into the dialog
                // branch.
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }

                // Only the exact string "selection" takes this branch. The empty default and any
                // other value open the dialog.
                if (navigation.equals("selection")) {
                    // Hand the picked category back to the previous screen and close this one
                    SavedStateViewModel value = (SavedStateViewModel) fragment.savedStateViewModel.getValue();
                    final String s = category.getName();
                    Objects.requireNonNull(value);
                    Intrinsics.checkNotNullParameter(s, "value");

                    // Only the name is stored, under the key "category". A later selection
                    // replaces the earlier value.
                    value.savedStateHandle.set("category", s);

                    // The write comes before the pop, so the value is already in the handle when
                    // this destination leaves the back stack.
                    NavHostFragment.findNavController(fragment).popBackStack();

                } else {
                    // CategoryUpdateHandler keeps the tapped category so that an edit is saved
                    // under its original id.
                    AndroidHelpers.showCategoryDialog(
                        fragment.requireActivity(),
                        category,
                        new CategoryUpdateHandler(fragment, category)
                    );
                }

                return kotlin.Unit.INSTANCE;
            }
        }

        // Created once per fragment instance, so it outlives each view. onDestroyView detaches it from the
        // RecyclerView.
        categoryAdapter = new CategoryAdapter(new CategorySelectionHandler());
    }

    /**
     * Packs id, name and type into a JSON request body and runs CategoryRegistration with the
     * given action inside a LiveData coroutine builder. The result goes to CategoryListObserver
     * with flag 0 on the view lifecycle, so this must be called while the view exists, because
     * getViewLifecycleOwner() throws otherwise.
     */
    public static final void saveCategory(final CategoryFragment fragment, final Category category, final String action) {
        final JsonObject params = new JsonObject();
        params.addProperty("category_id", category.getId());
        params.addProperty("category_name", category.getName());
        params.addProperty("category_type", category.getType());
        okhttp3.RequestBody request = AppUtils.toRequestBody(params);

        CategoryViewModel viewModel = (CategoryViewModel) fragment.categoryViewModel.getValue();
        Objects.requireNonNull(viewModel);
        CategoryRegistration registration = new CategoryRegistration(action, viewModel, request, null);
        // The block starts only once the LiveData has an active observer. After the observer goes
        // inactive, DEFAULT_TIMEOUT passes before the block is cancelled.
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, registration)
            .observe(fragment.getViewLifecycleOwner(), new CategoryListObserver(fragment, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The view is not attached to container; the fragment manager attaches the returned root.
        View inflated = inflater.inflate(R.layout.fragment_category, container, false);

        // i holds the id being looked up, so the exception names the first missing child. If fab
        // is absent, for example, the checks stop with i equal to R.id.fab.
        int i = R.id.error;
        View p = ViewBindings.findChildViewById(inflated, R.id.error);
        if (p != null) {
            com.ellevel.android.databinding.SevenViewBinding errorBinding = com.ellevel.android.databinding.SevenViewBinding.bindError(p);

            i = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(inflated, R.id.fab);
            if (fab != null) {

                i = R.id.loading;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(inflated, R.id.loading);
                if (loading != null) {

                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.recyclerView);
                    if (recyclerView != null) {
                        ConstraintLayout root = (this.binding = new FourViewBinding((ConstraintLayout) inflated,
                                errorBinding, fab, loading, recyclerView, 5)).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns the id into a
        // readable name for the message.
        String str = inflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the RecyclerView is detached from it before binding is
        // dropped. Binding is the only reference this class keeps to that view.
        super.onDestroyView();
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.v)
            .setAdapter(null);
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        Intrinsics.checkNotNullParameter(view, "view");
        // A missing bundle and a missing key both end as the empty string after the check below,
        // and the tap handler treats that as non-selection.
        navigation = (bundle != null) ? bundle.getString("navigation") : null;

        if (navigation == null) {
            navigation = "";
        }

        CategoryViewModel viewModel = (CategoryViewModel) categoryViewModel.getValue();
        Objects.requireNonNull(viewModel);
        // Income categories are loaded, then expense ones. They are observed with getViewLifecycleOwner() and flag 1,
        // unlike the flag 0 used after a save.
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new CategoriesLoader(viewModel, "income", null))
            .observe(getViewLifecycleOwner(), new CategoryListObserver(this, 1));

        // binding is non-null here because onCreateView, which sets it, runs before onViewCreated.
        Intrinsics.checkNotNull(binding);
        ((FloatingActionButton) binding.t)
            .setOnClickListener(new ClickDispatcher(8, this));
    }

}
