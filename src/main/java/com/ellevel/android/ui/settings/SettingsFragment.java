/*
 * Shows a settings list in a RecyclerView whose rows all live in one ConcatAdapter. The
 * constructor binds an AccountViewModel lazily to this fragment's own ViewModelStore through the
 * provider classes in this package; nothing is created there. onCreateView inflates the layout and
 * stores the binding. onViewCreated fills the adapter and attaches it. onDestroyView detaches it
 * and drops the binding, so the three depend on that lifecycle order.
 */
package com.ellevel.android.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.data.local.AppDatabase;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.dialog.ViewUtilsKt;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import settingsui.DividerItem;
import settingsui.SettingsBaseFragment;
import settingsui.SettingsClickListener;
import settingsui.SettingsItem;
import settingsui.ShareAppListener;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class SettingsFragment extends SettingsBaseFragment {

    public static final int INITIAL_POSITION = 0;

    /**
     * This adapter lasts as long as the fragment, across view re-creations. Each row, divider or
     * item, is a child adapter, and rows are shown in the order they were added.
     */
    public final ConcatAdapter adapter = new ConcatAdapter();

    /**
     * The ViewModel is not fetched or built until this value is first read.
     */
    public final ViewModelLazy viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    public LoadingDialog binding;
    public LoadingDialog loading;
    public AppDatabase database;

    public SettingsFragment() {
        // The owner producer returns this fragment, so the ViewModel lives in the fragment's own
        // store and not in the activity's.
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(SettingsFragment.this);
        // NONE means the Lazy uses no locking, so reads are expected on one thread. This one Lazy
        // is shared by the store, extras and factory providers, so the owner is resolved once and
        // all three agree on it.
        final Lazy parentViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // createViewModelLazy only records the class and the three providers. The providers run
        // when the value is first accessed.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(parentViewModel), new CreationExtrasProvider(parentViewModel), new DefaultFactoryProvider(this, parentViewModel));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        int viewId = R.id.recyclerView;
        // This returns null when the layout has no child with that id. That case goes to the throw
        // below, which names the missing resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The binding wraps the inflated root and the RecyclerView found in it. The value read
            // back from the binding is cast to ConstraintLayout and returned as the fragment's
            // view.
            this.binding = new LoadingDialog((ConstraintLayout) root, 25, recyclerView);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.r;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            return constraintLayout;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Intrinsics.checkNotNull(this.binding);
        RecyclerView recyclerView = (RecyclerView) this.binding.s;
        // Detaching the adapter unregisters this RecyclerView from the long-lived ConcatAdapter,
        // so the adapter no longer keeps the destroyed view tree reachable.
        recyclerView.setAdapter((RecyclerView.Adapter) null);
        // From here until onCreateView runs again, onViewCreated would fail on the binding check.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConcatAdapter adapter = this.adapter;
        int yourAccountRes = R.string.your_account;
        // onViewCreated runs for every new view but reuses the same adapter object, so what it already holds
        // is cleared first. Without this, rows would repeat.
        ViewUtilsKt.removeAdapters(adapter);
        // Rows are added in display order, with a divider opening each group. That gives 5
        // dividers and 10 items, 15 child adapters in all.
        DividerItem item = new DividerItem();
        adapter.addAdapter(item);
        String account = getString(yourAccountRes);
        Intrinsics.checkNotNullExpressionValue(account, "getString(R.string.your_account)");
        // Each clickable row gets its own int, from 0 to 8 in row order, through its
        // SettingsClickListener.
        SettingsClickListener clickListener = new SettingsClickListener(this, 0);
        SettingsItem item1 = new SettingsItem(account, clickListener);
        adapter.addAdapter(item1);
        String businessInfo = getString(R.string.business_info);
        Intrinsics.checkNotNullExpressionValue(businessInfo, "getString(R.string.business_info)");
        clickListener = new SettingsClickListener(this, 1);
        item1 = new SettingsItem(businessInfo, clickListener);
        adapter.addAdapter(item1);
        item = new DividerItem();
        adapter.addAdapter(item);
        String pricingPlans = getString(R.string.pricing_plans);
        Intrinsics.checkNotNullExpressionValue(pricingPlans, "getString(R.string.pricing_plans)");
        SettingsClickListener pricingListener = new SettingsClickListener(this, 2);
        SettingsItem pricingItem = new SettingsItem(pricingPlans, pricingListener);
        adapter.addAdapter(pricingItem);
        DividerItem pricingDivider = new DividerItem();
        adapter.addAdapter(pricingDivider);
        String appLanguage = getString(R.string.app_language);
        Intrinsics.checkNotNullExpressionValue(appLanguage, "getString(R.string.app_language)");
        SettingsClickListener preferenceListener = new SettingsClickListener(this, 3);
        SettingsItem preferenceItem = new SettingsItem(appLanguage, preferenceListener);
        adapter.addAdapter(preferenceItem);
        String preferenceTitle = getString(R.string.dark_mode);
        Intrinsics.checkNotNullExpressionValue(preferenceTitle, "getString(R.string.dark_mode)");
        preferenceListener = new SettingsClickListener(this, 4);
        preferenceItem = new SettingsItem(preferenceTitle, preferenceListener);
        adapter.addAdapter(preferenceItem);
        preferenceTitle = getString(R.string.feedback);
        Intrinsics.checkNotNullExpressionValue(preferenceTitle, "getString(R.string.feedback)");
        preferenceListener = new SettingsClickListener(this, 5);
        preferenceItem = new SettingsItem(preferenceTitle, preferenceListener);
        adapter.addAdapter(preferenceItem);
        DividerItem helpDivider = new DividerItem();
        adapter.addAdapter(helpDivider);
        String getHelp = getString(R.string.get_help);
        Intrinsics.checkNotNullExpressionValue(getHelp, "getString(R.string.get_help)");
        SettingsClickListener helpListener = new SettingsClickListener(this, 6);
        SettingsItem helpItem = new SettingsItem(getHelp, helpListener);
        adapter.addAdapter(helpItem);
        String helpTitle = getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(helpTitle, "getString(R.string.privacy_policy)");
        helpListener = new SettingsClickListener(this, 7);
        SettingsItem helpEntry = new SettingsItem(helpTitle, helpListener);
        adapter.addAdapter(helpEntry);
        helpTitle = getString(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(helpTitle, "getString(R.string.share_app)");
        // Share app is the only row handled by ShareAppListener, so it takes no index. The indices
        // continue without a gap, and sign out gets 8.
        ShareAppListener shareAppListener = new ShareAppListener();
        helpEntry = new SettingsItem(helpTitle, shareAppListener);
        adapter.addAdapter(helpEntry);
        helpDivider = new DividerItem();
        adapter.addAdapter(helpDivider);
        String signOut = getString(R.string.sign_out);
        Intrinsics.checkNotNullExpressionValue(signOut, "getString(R.string.sign_out)");
        helpListener = new SettingsClickListener(this, 8);
        SettingsItem signOutItem = new SettingsItem(signOut, helpListener);
        adapter.addAdapter(signOutItem);
        // Relies on onCreateView having set the binding for the current view.
        Intrinsics.checkNotNull(this.binding);
        RecyclerView recyclerView = (RecyclerView) this.binding.s;
        // The adapter is attached only after all 15 rows are in, so the RecyclerView gets the full
        // list on its first layout.
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }
}
