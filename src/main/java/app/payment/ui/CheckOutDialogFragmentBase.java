/*
 * Gives a bottom-sheet dialog fragment its own dependency component and a context that routes
 * through it. i() builds the component lazily, and initContext builds one context wrapper on first
 * use. Both onAttach overloads call initContext and then, guarded by injected, pass the fragment
 * to the component cast to CheckOutDialogInjector. Inflaters and the default view-model factory
 * are also routed through this fragment. A subclass that is not CheckOutDialogFragment fails the
 * cast in onAttach.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevel.android.ui.payment.CheckOutDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class CheckOutDialogFragmentBase extends BottomSheetDialogFragment implements qa.b_2 {
	public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
	public boolean contextInjected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public CheckOutDialogFragmentBase() {
		super();
	}

	public CheckOutDialogFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final Context getContext() {
		// Returns null only while the host context is null and contextInjected is still false.
		// Once contextInjected is true, the cached wrapper is returned even after the host context
		// is gone.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}

		initContext();

		return fragmentContextWrapper;
	}

	// Wraps the host context once so that lookups go through this fragment's component.
	@SuppressWarnings("deprecation")
	public final void initContext() {
		if (fragmentContextWrapper == null) {
			Context appContext = super.getContext();
			fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(appContext, this);
			contextInjected = la.a_2.a(super.getContext());
		}
	}

	@Override
	public final Object i() {
		// componentManager is volatile and checked again under componentLock, so concurrent first
		// callers build only one FragmentComponentManager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
		// The condition holds when no wrapper exists yet or the wrapper's activity is the one now
		// passed in; it goes to a6.a_2.u with the message.
		a6.a_2.u(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContext();
		// injected stays true after the first run, so a later call through either overload does
		// not inject again.
		if (!injected) {
			injected = true;
			((CheckOutDialogInjector) i()).injectCheckOutDialog(((CheckOutDialogFragment) this));
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		if (!injected) {
			injected = true;
			((CheckOutDialogInjector) i()).injectCheckOutDialog(((CheckOutDialogFragment) this));
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// A fresh wrapper is made around the inflater on each call, unlike the cached
		// fragmentContextWrapper.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return na.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
