/*
 * Hooks CategoryFragment into Hilt. On attach it builds a context wrapper, lazily creates a
 * FragmentComponentManager and injects the fragment once through the component cast to
 * FragmentInjector. getContext and onGetLayoutInflater then hand out wrapped contexts, and
 * ViewModels come from Hilt's factory wrapping the default one. Until the first attach, getContext
 * returns null.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.category.CategoryFragment;

import app.di.context.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * androidx Fragment's onAttach(Context) calls onAttach(Activity) when hosted by an activity,
     * so both overloads run on one attach; this flag keeps injection to a single call.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * When set, getContext returns the wrapper even after the base context is gone.
     */
    public boolean flagged;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Built on the first attach only; later attaches keep the same wrapper, which is why
        // onAttach(Activity) checks that it still belongs to the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.flagged = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A retained fragment reattached to a new activity fails this check with
        // IllegalStateException.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base class is only meant for CategoryFragment
            CategoryFragment fragment = (CategoryFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // this base class is only meant for CategoryFragment
            CategoryFragment fragment = (CategoryFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, flagged is still false, so this returns null as a plain
        // Fragment would.
        if (super.getContext() == null && !this.flagged) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
