/*
 * Connects the new expense fragment to Hilt in the same way as the expenses base class, but
 * injects through NewExpenseFragmentInjector. The context wrapper, lazily created component
 * manager and injected flag are shared by getContext, initContext and both onAttach overloads.
 * Whichever of these runs first creates the wrapper, and the flag keeps injection to a single run
 * even when super.onAttach(Context) also calls the Activity overload.
 */
package expenses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ellevel.android.ui.expenses.NewExpenseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltNewExpenseFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltNewExpenseFragment() {
    }

    public HiltNewExpenseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes every view inflated for this fragment see
        // the Hilt context wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // A null check makes this idempotent: the first caller fixes the wrapper and the
        // contextInitialized flag for the life of the instance.
        if (contextWrapper == null) {
            Context originalContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(originalContext, this);
            contextInitialized = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null comes back only while contextInitialized is false; if it was
        // set true, the old wrapper is still returned after detaching.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check inside the lock ensure one manager per fragment,
        // even if two threads call this at the same moment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching this same instance to another activity, while an earlier wrapper is still
        // in place, fails here with IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // Marking injected first means a re-entrant call does nothing; the subclass must be
        // NewExpenseFragment or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((NewExpenseFragmentInjector) generatedComponent())
                    .injectFragment((NewExpenseFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((NewExpenseFragmentInjector) generatedComponent())
                    .injectFragment((NewExpenseFragment) this);
        }
    }
}
