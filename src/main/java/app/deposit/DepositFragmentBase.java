/*
 * Hilt base class for DepositFragment. It wraps the fragment's context and inflater in a
 * FragmentContextWrapper, creates one FragmentComponentManager on first demand, and injects the
 * fragment through DepositFragmentInjector on attach. initContext runs before injection in both
 * onAttach overloads, so injected members can already use getContext. The injected flag makes sure
 * injection happens only once per instance.
 */
package app.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.ellevel.android.ui.deposit.DepositFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DepositFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created by the first initContext call and never replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Lets getContext keep returning the wrapper after the fragment's own context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is first created.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context wrapping this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Later calls return at once, so each entry point can call it without checking.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag comes from FragmentGetContextFix and changes how getContext behaves once
            // super.getContext() is null.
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
        // A second attach must come from the activity found in the current wrapper; any other
        // activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Set before injecting, so the other onAttach overload and later attaches skip injection.
        if (!injected) {
            injected = true;
            ((DepositFragmentInjector) generatedComponent()).injectDepositFragment((DepositFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((DepositFragmentInjector) generatedComponent()).injectDepositFragment((DepositFragment) this);
        }
    }

    public DepositFragmentBase() {
    }

    public DepositFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only while the raw context is null and contextReady is false, for example
        // before the first attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        // Callers receive the wrapper instead of the activity context.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created by Hilt's fragment factory, which is handed the default factory
        // too.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
