/*
 * Base fragment that wraps its context for Hilt, creates its fragment component on first use, and
 * injects the subclass once, in whichever onAttach runs first. Subclasses implement inject by
 * casting the component to their own injector interface. onAttach supplies that component through
 * generatedComponent. The layout inflater and the default view model factory are replaced with
 * Hilt-aware ones, so views and view models created here can be injected.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.context.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * What Hilt generates for each fragment it injects: the context wrapped for the fragment, the
 * fragment component built once, the view model factory, and one injection on attach. Each base
 * below hands the component to its own injector in inject.
 */
public abstract class HiltFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextFixDisabled;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected;

	protected abstract void inject(Object component);

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and contextFixDisabled is false. In
		// every other case it returns the wrapper made on first use.
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	public final void initContext() {
		// The wrapper is built once, and the flag is read from the same base context at that
		// moment. Later attaches keep these first values.
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// Double-checked locking on componentLock with the volatile field, so concurrent
			// callers create only one manager.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		// Both onAttach overloads check the same flag. If super.onAttach has already reached the
		// Activity overload, injection ran there and is skipped here.
		if (!injected) {
			injected = true;
			inject(generatedComponent());
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if the fragment was attached earlier to a different activity, since the cached
		// wrapper and component belong to that first activity.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!injected) {
			injected = true;
			inject(generatedComponent());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call wraps the inflater's context anew, so views inflated for this fragment resolve
		// the fragment's component.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default one. View models declared for Hilt are injected, and
		// all others fall back to the default factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
