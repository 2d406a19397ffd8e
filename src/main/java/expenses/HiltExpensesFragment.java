/*
 * Hooks the expenses fragment into Hilt. It wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper, lazily builds a single FragmentComponentManager, and on attach injects
 * the subclass through the component cast to ExpensesFragmentInjector. getContext, initContext and
 * onAttach share contextWrapper and contextInitialized, so the wrapper is created by whichever of
 * them runs first. The injected flag limits injection to one run per instance, because
 * super.onAttach(Context) can also reach the Activity overload.
 */
package expenses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ellevel.android.ui.expenses.ExpensesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltExpensesFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltExpensesFragment() {
    }

    public HiltExpensesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the FragmentContextWrapper as their context instead
        // of the bare host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper is built only once; later calls keep the first one even if the host changes,
        // which is why onAttach(Activity) checks the wrapper's activity.
        if (contextWrapper == null) {
            Context originalContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(originalContext, this);
            contextInitialized = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextInitialized is false; once
        // initContext has set contextInitialized to true, the wrapper is returned even after the
        // host context becomes null.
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
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under componentLock stops two threads from each creating one.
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
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // that is, when this instance is attached again to a new host.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before injecting, so a nested onAttach call skips a second injection;
        // the cast to ExpensesFragment fails with ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((ExpensesFragmentInjector) generatedComponent())
                    .injectFragment((ExpensesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ExpensesFragmentInjector) generatedComponent())
                    .injectFragment((ExpensesFragment) this);
        }
    }
}
