/*
 * Hilt injection base for the customers list fragment, built the same way as the add-customer
 * base. It hands out a FragmentContextWrapper as the fragment's Context and inflater context, and
 * gives ViewModels a Hilt-aware factory. It injects the fragment through CustomersFragmentInjector
 * on the first attach. The wrapper and its fix flag are set together in ensureContext. The
 * component manager is built lazily under componentLock.
 */
package app.customers.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.customers.CustomersFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/* Injection holder for CustomersFragment */
public abstract class CustomersFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The wrapped {@link Context} returned by {@link #getContext()}.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix when the wrapper is created and never refreshed. It decides
     * whether getContext may return the wrapper while the fragment is detached.
     */
    public boolean disableContextFix;

    /**
     * volatile so the unlocked first check in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Final and created in each constructor, so the lock exists before generatedComponent can run.
     */
    public final Object componentLock;

    /**
     * Set before injecting so onAttach(Activity) and onAttach(Context) together inject at most once.
     */
    public boolean injected;

    public CustomersFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Same setup as the no-arg constructor, plus the layout id n for Fragment(int).
     */
    public CustomersFragmentBase(int n) {
        super(n);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }

    /**
     * Ensures {@link #contextWrapper} is initialized, lazily, on first access.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Evaluated only on the first call, so a later context change does not alter the flag.
            disableContextFix = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, and a true flag implies the
        // wrapper already exists. Otherwise the wrapper is created on first use.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager once and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked: most calls skip the lock, and the inner check stops two threads from
        // both building a manager.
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

        // Fails when a wrapper exists from an earlier attach to a different activity, for example
        // when an instance is re-attached to a recreated activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object implementing CustomersFragmentInjector,
            // or this cast throws ClassCastException.
            CustomersFragmentInjector injector = (CustomersFragmentInjector) generatedComponent();
            CustomersFragment fragment = (CustomersFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is built after super.onAttach, so super.getContext() already returns the attached context.
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            CustomersFragmentInjector injector = (CustomersFragmentInjector) generatedComponent();
            CustomersFragment fragment = (CustomersFragment) this;
            injector.inject(fragment);
        }
    }
}
