/*
 * Gives SignUpFragment its dependency component, a fragment-scoped context and one-time injection.
 * generatedComponent builds a FragmentComponentManager once under componentLock. initContext
 * caches one FragmentContextWrapper and stores the result of
 * FragmentGetContextFix.isFragmentGetContextFixDisabled in contextInjected. Both onAttach
 * overloads run initContext and then inject through SignUpFragmentInjector on the first call only.
 * Inflaters and the default view-model factory are also routed through this fragment.
 */
package app.signup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.account.signup.SignUpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SignUpFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
	public boolean contextInjected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public SignUpFragmentBase() {
		super();
	}

	public SignUpFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final Context getContext() {
		// Null only while the host context is null and contextInjected is false; if
		// contextInjected is true, the cached wrapper is still returned after the host context is
		// gone.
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
			// Reads super.getContext() rather than getContext(), because the override would call
			// initContext again.
			contextInjected = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field plus a recheck inside componentLock ensures one
		// FragmentComponentManager even under concurrent first calls.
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
		// checkState throws IllegalStateException when an existing wrapper belongs to a different
		// activity than the one passed in.
		dagger.hilt.internal.Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContext();
		// AndroidX's onAttach(Context) also calls this overload when there is a host activity, so
		// the shared injected flag keeps injection to a single run.
		if (!injected) {
			injected = true;
			((SignUpFragmentInjector) generatedComponent()).injectSignUpFragment(((SignUpFragment) this));
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		if (!injected) {
			injected = true;
			((SignUpFragmentInjector) generatedComponent()).injectSignUpFragment(((SignUpFragment) this));
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's DefaultViewModelFactories receives super's factory together with this fragment.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
