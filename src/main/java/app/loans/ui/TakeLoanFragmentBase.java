/*
 * Connects the take-loan fragment to Hilt: a context wrapper tied to this fragment, a
 * FragmentComponentManager built once when first needed, Hilt's view model factory, and an
 * inflater cloned onto a wrapper. Attaching builds the wrapper and then injects the fragment once
 * through TakeLoanInjector, obtained by casting the generated component. Injected members are
 * ready only after onAttach.
 */
package app.loans.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ellevel.android.ui.loans.TakeLoanFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class TakeLoanFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Remains null until initializeComponentContext first runs; afterwards it keeps the host
     * context captured then.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * False until the wrapper is built, so getContext gives null before attach.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Double-checked locking on componentLock keeps this at a single FragmentComponentManager per fragment.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Turned on before the injector call, so no later onAttach injects again.
     */
    public boolean injected = false;

    /**
     * Must follow attach, since it reads super.getContext(); later calls are no-ops.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public TakeLoanFragmentBase() {
    }

    public TakeLoanFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Yields null while detached, unless the wrapper was built with the flag set, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps Fragment's default one and serves view model requests that give no
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is attached to each cloned inflater, tying inflated views to this
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching to another activity throws IllegalStateException here; a first attach, or
        // the same activity again, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TakeLoanInjector) generatedComponent()).inject((TakeLoanFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach(context) calls onAttach(Activity) when a host activity exists, so
        // injection usually happens there and the check below skips it.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TakeLoanInjector) generatedComponent()).inject((TakeLoanFragment) this);
        }
    }
}
