/*
 * Hilt base class for NewDepositFragment. It wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper, builds its FragmentComponentManager on first use, and injects the
 * fragment once on attach. Each onAttach overload prepares the wrapper before injecting, so
 * injected code sees the wrapped context. Because injection is guarded by a flag, running both
 * overloads does not inject twice.
 */
package app.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.ellevel.android.ui.deposit.NewDepositFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class NewDepositFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initContext and kept for the fragment's whole life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext still hands out the wrapper after the raw context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that wraps this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Idempotent: only the first call builds the wrapper, so getContext and both onAttach
        // overloads may all call it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // FragmentGetContextFix decides whether the wrapper outlives the raw context in
            // getContext.
            contextReady = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A reattach is allowed only to the same activity the wrapper already holds; otherwise
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Setting the flag first means a throwing injection is not repeated on the next attach.
        if (!injected) {
            injected = true;
            ((NewDepositFragmentInjector) generatedComponent()).injectNewDepositFragment((NewDepositFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((NewDepositFragmentInjector) generatedComponent()).injectNewDepositFragment((NewDepositFragment) this);
        }
    }

    public NewDepositFragmentBase() {
    }

    public NewDepositFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Null comes back only before the wrapper is usable, for example when the fragment has
        // never been attached.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        // The wrapper is returned instead of the host's raw context.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates ViewModels for this fragment, with the default factory passed in
        // as well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
