/*
 * Hilt base class for OtpFragment that owns the fragment's component manager, its context wrapper
 * and a one-time injection flag. Both onAttach overloads first make sure the wrapper exists, then
 * take the component from generatedComponent() and inject through OtpInjector. That wrapper is
 * what getContext() returns, and onGetLayoutInflater clones inflaters into a wrapper bound to this
 * fragment, so views and injected code see a fragment-scoped context.
 */
package account.viewmodel.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.account.OtpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Every instance must be an OtpFragment. Otherwise the inject casts in onAttach(Activity) and onAttach(Context) throw
 * ClassCastException.
 */
public abstract class HiltOtpFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    /**
     * Marked volatile so the unlocked first check in generatedComponent() never sees a half-constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Monitor for the slow path of generatedComponent(). It is final, so every thread locks the
     * same object.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper on every call and leaves the contextWrapper field untouched.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper once. contextInitialized keeps the answer FragmentGetContextFix.isFragmentGetContextFixDisabled gave for the first
     * base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reading the base context through super bypasses the overridden getContext(). That
            // override calls initContextWrapper() and would loop while the wrapper is null.
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextInitialized = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The component returned here is what both onAttach methods cast to OtpInjector.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The first attach has no wrapper and passes. A later onAttach(Activity) must pass the
        // activity the wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guarded so the fields are injected only once across onAttach(Activity) and onAttach(Context).
        if (!injected) {
            // The flag is set before inject, so if inject throws, later attaches skip injection.
            injected = true;
            ((OtpInjector) generatedComponent()).inject((OtpFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike onAttach(Activity), this overload does not compare activities before injecting.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((OtpInjector) generatedComponent()).inject((OtpFragment) this);
        }
    }

    public HiltOtpFragment() {}

    public HiltOtpFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInitialized is false, for
        // example before the first attach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
