/*
 * Hilt base class for DepositByPersonFragment. It puts a FragmentContextWrapper around the
 * fragment's context and layout inflater, lazily builds a FragmentComponentManager, and injects
 * the fragment on attach. Both onAttach overloads call initContext before injecting, so the
 * wrapper already exists when injected code asks for getContext. The injected flag limits
 * injection to one per instance, even when both overloads run. ViewModels are created through
 * Hilt's fragment factory.
 */
package app.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.ellevel.android.ui.deposit.DepositByPersonFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DepositByPersonFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and then reused; never reset, so later attaches keep the first
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the raw fragment context
     * becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the first check in generatedComponent(), which runs without the lock, never sees a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; the component itself is fetched outside the
     * lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps this fragment instead of the
        // bare inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call does any work, so calling it from both onAttach overloads and
        // getContext is harmless.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The FragmentGetContextFix result decides whether getContext may still return the
            // wrapper once super.getContext() is null.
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
        // On a reattach the existing wrapper must belong to the same activity; a different
        // activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before the inject call, so a failing injection is not tried again on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            ((DepositByPersonFragmentInjector) generatedComponent()).injectDepositByPersonFragment((DepositByPersonFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((DepositByPersonFragmentInjector) generatedComponent()).injectDepositByPersonFragment((DepositByPersonFragment) this);
        }
    }

    public DepositByPersonFragmentBase() {
    }

    public DepositByPersonFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold and null is returned, as a plain Fragment
        // would; afterwards callers get the wrapper, not the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes over ViewModel creation, and the default factory is passed to it as
        // well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
