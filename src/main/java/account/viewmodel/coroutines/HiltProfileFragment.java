/*
 * Hilt base for ProfileFragment, following the same attach sequence as the other Hilt fragments:
 * build the context wrapper, create the component manager on demand, then inject once through
 * ProfileInjector. The casts to ProfileInjector and ProfileFragment in the onAttach methods mean
 * any subclass other than ProfileFragment throws ClassCastException on attach. getContext()
 * exposes the wrapper, and getDefaultViewModelProviderFactory() sends ViewModel creation through
 * Hilt.
 */
package account.viewmodel.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.account.ProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltProfileFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextInitialized;

	/**
	 * volatile makes the double-checked locking in generatedComponent() correct, because a fully built manager is
	 * visible to every thread.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	/**
	 * The lock is taken only while componentManager is still null.
	 */
	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	/**
	 * Runs only while contextWrapper is null, so the first base context seen is kept and
	 * contextInitialized is recorded once.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			// super.getContext() bypasses the overridden getContext(), which would call back into
			// this method and recurse.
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
		// A second onAttach(Activity) with an activity other than the wrapper's fails with the
		// quoted message.
		dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Injection happens once, whether onAttach(Activity) or onAttach(Context) arrives first.
		if (!injected) {
			injected = true;
			((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// This overload makes no activity comparison.
		initContextWrapper();
		if (!injected) {
			injected = true;
			((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
		}
	}

	public HiltProfileFragment() {}

	public HiltProfileFragment(int layoutId) {
		super(layoutId);
	}

	@Override
	public final Context getContext() {
		// Returns null before the first attach. After that it returns the stored wrapper, even
		// once the base context is null, if contextInitialized is true.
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
