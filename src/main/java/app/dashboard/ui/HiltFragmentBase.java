/*
 * Hilt base for the dashboard fragment. It wraps the fragment's context and layout inflater so
 * that views and lookups see Hilt's fragment context, builds the fragment component lazily, and
 * injects the fragment once on first attach. Either onAttach overload may run; both share the
 * injected flag and the cached context wrapper.
 */
package app.dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.dashboard.DashboardFragment;

import app.di.context.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach through either overload does not inject again.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless hasBaseContext was
        // set. Otherwise the cached wrapper is returned, even if the base context has since gone.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated for this fragment get Hilt's fragment
        // context.
        LayoutInflater result = inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return result;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent must yield a FragmentInjector, or this cast throws.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast when this base is used by another fragment type
            DashboardFragment fragment = (DashboardFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a different activity while a wrapper exists fails here, because the wrapper
        // was built from the first context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast when this base is used by another fragment type
            DashboardFragment fragment = (DashboardFragment) this;
            injector.inject(fragment);
        }
    }

    /**
     * The wrapper is created only once; later attaches keep the first one and the first
     * hasBaseContext value.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, so at
        // most one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
