/*
 * Hilt-style base for the add-user fragment. It wraps the fragment's context and layout inflater
 * in a FragmentContextWrapper, builds a FragmentComponentManager lazily, and on attach injects the
 * concrete AddUserFragment through AddUserInjector. Calls run in this order: onAttach, then
 * injectIfNeeded to create the wrapper, then generatedComponent for the component that injects.
 * The injected flag keeps injection to at most one per instance.
 */
package app.users;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.users.AddUserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.context.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class AddUserFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Created on first need and kept, so a later attach can be checked against the activity it
	 * wraps.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds FragmentGetContextFix's result for the base context; getContext reads it when the base
	 * context is null.
	 */
	public boolean hasBaseContext;
	/**
	 * Marked volatile so the double-checked creation in generatedComponent publishes the manager
	 * safely to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		var inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone lets views inflated by this fragment see the wrapper context.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	public final void injectIfNeeded() {
		if(contextWrapper == null) {
			var baseContext = super.getContext();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if(componentManager == null) {
			synchronized(componentLock) {
				// The second null check, made under the lock, keeps concurrent callers from
				// building two managers.
				if(componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
		// Reattaching to a different activity fails this state check.
		Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
		// Both overloads can run for one attach, and the flag limits injection to one call; the
		// cast needs this instance to be an AddUserFragment.
		if(!injected) {
			injected = true;
			((AddUserInjector)generatedComponent()).injectAddUserFragment((AddUserFragment)this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
		if(!injected) {
			injected = true;
			((AddUserInjector)generatedComponent()).injectAddUserFragment((AddUserFragment)this);
		}
	}

	public AddUserFragmentBase() {
		componentLock = new Object();
		injected = false;
	}

	public AddUserFragmentBase(final int contentLayoutId) {
		super(contentLayoutId);
		componentLock = new Object();
		injected = false;
	}

	// Hands out the Hilt-wrapped context once a base context is available.
	@Override
	public final Context getContext() {
		if(super.getContext() == null && !hasBaseContext) {
			return null;
		}
		injectIfNeeded();
		return contextWrapper;
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
