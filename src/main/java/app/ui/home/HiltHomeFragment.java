/*
 * Base fragment that wires a home fragment into a Hilt component: it wraps its context and layout
 * inflater in a fragment context wrapper, lazily builds a component manager, and injects the
 * fragment once when attached. The wrapper is built on the first initContext call and reused after
 * that, and the view model factory comes from Hilt's fragment factories layered over the default
 * one.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.home.HomeFragment;

import app.di.context.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltHomeFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean hasContext;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;
	
	public HiltHomeFragment() {
		super();
		componentLock = new Object();
		injected = false;
	}

	public HiltHomeFragment(int contentLayoutId) {
		super(contentLayoutId);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with the wrapper gives inflated views a context tied to this
		// fragment.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag is read only when the wrapper is first built, so later changes to it are
            // not seen.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

	@Override
	public final Context getContext() {
		// Without an attached context, the wrapper is only handed out when the flag allows it.
    	if (super.getContext() == null && !hasContext) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// Double-checked creation under componentLock; the field is volatile so the unlocked
			// read sees a fully built manager.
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
		ViewComponentManager.FragmentContextWrapper extendedContext = contextWrapper;
		// On a repeat attach the existing wrapper must resolve to the same activity, otherwise an
		// IllegalStateException is thrown; a fresh fragment has no wrapper yet and passes.
		dagger.hilt.internal.Preconditions.checkState(extendedContext == null
				|| FragmentComponentManager.findActivity(extendedContext) == activity,
				"onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained.");
        initContext();
		// The injected flag keeps injection to one call even when both onAttach overloads run for
		// the same attach.
		if (!injected) {
			injected = true;
			((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
        initContext();
		if (!injected) {
			injected = true;
			((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
