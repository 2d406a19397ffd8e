/*
 * Base fragment that adds Hilt injection to ChangeNumberFragment. On the first onAttach it wraps
 * the base context, creates the fragment component manager on demand, and injects the fragment
 * through ChangeNumberInjector. getContext() and the layout inflater both hand out
 * FragmentContextWrapper instances bound to this fragment, and ViewModels are created through
 * Hilt's fragment factory. Each onAttach calls initContextWrapper() before injecting, so the
 * wrapper already exists while injection runs.
 */
package account.viewmodel.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.account.ChangeNumberFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The casts in onAttach(Activity) and onAttach(Context) assume every instance is a ChangeNumberFragment. Any other subclass fails
 * with ClassCastException on attach.
 */
public abstract class HiltChangeNumberFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper
     * was created. getContext() reads it to decide whether to return null once the base context is
     * gone.
     */
    public boolean contextInitialized;

    /**
     * volatile is needed for the double-checked creation in generatedComponent(). Without it, another thread could
     * see a reference to a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set to true before inject runs, so an inject that throws is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater instead of reusing contextWrapper, so
        // views inflated here get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is required here. The overridden getContext() calls back into
            // this method and would recurse while contextWrapper is still null.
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
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // belongs to the same activity. A fragment attached again to another activity fails with
        // the quoted message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run once, whichever of onAttach(Activity) or onAttach(Context) is called first.
        if (!injected) {
            injected = true;
            ((ChangeNumberInjector) generatedComponent()).inject((ChangeNumberFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ChangeNumberInjector) generatedComponent()).inject((ChangeNumberFragment) this);
        }
    }

    public HiltChangeNumberFragment() {}

    public HiltChangeNumberFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Before any attach, super.getContext() is null and contextInitialized is false, so null
        // is returned. Once contextInitialized is true, the existing wrapper is returned even
        // after the base context becomes null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
