/*
 * Supplies PaymentFragment with a lazily built dependency component and a fragment-scoped context,
 * and injects it once. initContext caches one wrapper and sets contextInjected, and i builds the
 * component under componentLock. x and y call initContext, then cast the component to
 * PaymentFragmentInjector and inject on the first call only. H and p route the inflater and
 * default view-model factory through this fragment. A subclass that is not PaymentFragment fails
 * the cast in x or y.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.payment.PaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PaymentFragmentBase extends androidx.fragment.app.o_2 implements qa.b_2 {
	public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
	public boolean contextInjected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public PaymentFragmentBase() {
		super();
	}

	public PaymentFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final Context j() {
		// Returns null only while super.j() is null and contextInjected is false.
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
		// volatile plus a second check under componentLock keeps concurrent callers to one
		// FragmentComponentManager.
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
		// Holds when there is no wrapper yet or the wrapper's activity is the one now passed; the
		// result and message go to a6.a_2.u.
		a6.a_2.u(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContext();
		if (!injected) {
			injected = true;
			((PaymentFragmentInjector) i()).injectPaymentFragment(((PaymentFragment) this));
		}
	}

	@Override
	public final void y(Context context) {
		super.y(context);
		initContext();
		// Shares injected with x, so each instance is injected once, whichever method runs first.
		if (!injected) {
			injected = true;
			((PaymentFragmentInjector) i()).injectPaymentFragment(((PaymentFragment) this));
		}
	}

	@Override
	public final LayoutInflater H(Bundle savedInstanceState) {
		LayoutInflater sysLayoutInflater = super.H(savedInstanceState);
		return sysLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(sysLayoutInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory p() {
		return na.a_2.a(this, super.p());
	}
}
