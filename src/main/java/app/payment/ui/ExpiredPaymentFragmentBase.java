/*
 * Gives a fragment a lazily built dependency component and a context wrapped around this fragment,
 * then reports the fragment once to that component. j returns the wrapper that initContext caches,
 * and i builds the component under a lock. x and y call initContext and, on the first call only,
 * cast the component to ExpiredPaymentCallback and pass the fragment to onExpiredPayment. H and p
 * route the inflater and view-model factory through this fragment. The subclass must be
 * ExpiredPaymentFragment.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.payment.ExpiredPaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ExpiredPaymentFragmentBase extends androidx.fragment.app.o_2 implements qa.b_2 {
	public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
	public boolean contextInjected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public ExpiredPaymentFragmentBase() {
		super();
	}

	public ExpiredPaymentFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final Context j() {
		// Null only when super.j() is null and contextInjected is false; otherwise initContext
		// ensures there is a wrapper to return.
		if (super.j() == null && !contextInjected) {
			return null;
		}

		initContext();

		return fragmentContextWrapper;
	}

	// Wraps the host context once so that lookups go through this fragment's component.
	@SuppressWarnings("deprecation")
	public final void initContext() {
		if (fragmentContextWrapper == null) {
			Context appContext = super.j();
			fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(appContext, this);
			contextInjected = la.a_2.a(super.j());
		}
	}

	@Override
	public final Object i() {
		// componentManager is volatile and checked again inside componentLock, so only one
		// FragmentComponentManager is built.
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
	public final void x(Activity activity) {
		super.x(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
		// True when no wrapper exists yet or the wrapper's activity equals the one passed to x;
		// a6.a_2.u receives it with the message.
		a6.a_2.u(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContext();
		// The injected flag is shared with y, so whichever runs first delivers the fragment and
		// the other skips it.
		if (!injected) {
			injected = true;
			ExpiredPaymentCallback callback = (ExpiredPaymentCallback) i();
			// The cast only checks that this base belongs to ExpiredPaymentFragment.
			ExpiredPaymentFragment fragment = (ExpiredPaymentFragment) this;
			callback.onExpiredPayment(fragment);
		}
	}

	@Override
	public final void y(Context context) {
		super.y(context);
		initContext();
		if (!injected) {
			injected = true;
			ExpiredPaymentCallback callback = (ExpiredPaymentCallback) i();
			ExpiredPaymentFragment fragment = (ExpiredPaymentFragment) this;
			callback.onExpiredPayment(fragment);
		}
	}

	@Override
	public final LayoutInflater H(Bundle savedInstanceState) {
		LayoutInflater inflater = super.H(savedInstanceState);
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory p() {
		return na.a_2.a(this, super.p());
	}
}
