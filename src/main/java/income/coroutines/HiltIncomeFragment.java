/*
 * Hilt base class for the income list fragment. It wraps the fragment's context and layout
 * inflater so that views and lookups reach the Hilt component. The first onAttach injects the
 * concrete IncomeFragment through IncomeFragmentInjector. Because of the injected flag, injection
 * happens only once per instance, even if both onAttach overloads run. getContext lazily creates
 * the wrapper through inject(), and onAttach refuses reattachment to a different activity.
 */
package income.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ellevel.android.ui.income.IncomeFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.context.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltIncomeFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /**
   * Created at most once, on the first inject() call, and reused for the rest of the fragment's
   * life.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Set from FragmentGetContextFix when the wrapper is created. When true, getContext keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  public boolean usesFallbackContext;

  public HiltIncomeFragment() {
  }

  public HiltIncomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated by this fragment resolve the
    // fragment's Hilt component.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Despite its name, this only builds the context wrapper and records the fallback flag; member
   * injection happens in onAttach.
   */
  public final void inject() {
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      usesFallbackContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach when the fallback is off, this returns null like a plain
    // fragment; otherwise it returns the wrapper.
    if (super.getContext() == null && !usesFallbackContext) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each creating a manager.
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
    // The check passes when no wrapper exists yet, or when the existing wrapper's activity is the
    // one now attaching. A retained fragment reattached to a new activity fails here.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(
        componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    inject();
    // The flag is set before injecting, so a second onAttach call does not inject again.
    if (!injected) {
      injected = true;
      ((IncomeFragmentInjector) this.generatedComponent()).inject((IncomeFragment) HiltIncomeFragment.this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      ((IncomeFragmentInjector) this.generatedComponent()).inject((IncomeFragment) HiltIncomeFragment.this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
