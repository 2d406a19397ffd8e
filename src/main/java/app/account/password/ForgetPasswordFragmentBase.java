/*
 * Gives the forgotten-password fragment its Hilt setup: a context wrapper that links the fragment
 * to its component, a FragmentComponentManager built only when first needed, Hilt's view model
 * factory, and a layout inflater bound to a wrapper. On attach it builds the wrapper first and
 * then injects the fragment through ForgetPasswordInjector, only on the first attach of each
 * instance. Fields filled by injection are therefore usable only after onAttach has run.
 */
package app.account.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ellevel.android.account.forgetpassword.ForgetPasswordFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ForgetPasswordFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first initializeComponentContext call, after which it keeps the host context
     * that existed at that moment.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Assigned only together with componentContext, so it stays false until the wrapper is built.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * The volatile field and componentLock form double-checked locking, so at most one FragmentComponentManager is
     * built per fragment.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Lets injection happen once per instance, even though both onAttach overloads try it.
     */
    public boolean injected = false;

    /**
     * Must run after the host is attached, because it captures super.getContext(); once the
     * wrapper exists, later calls do nothing.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = app.di.context.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ForgetPasswordFragmentBase() {
    }

    public ForgetPasswordFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the wrapper is unbuilt and the flag is false, so this returns null like a
        // plain fragment. If the wrapper was built with the flag true, the wrapper is returned
        // even after the host context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one and is used whenever view models are
        // requested without an explicit factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a fresh wrapper, so views inflated through this inflater get a context
        // that leads back to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity; a
        // first attach, or a reattach to the same activity, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ForgetPasswordInjector injector = (ForgetPasswordInjector) generatedComponent();
            // The cast fails fast when this base is not a ForgetPasswordFragment.
            ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) this;
            injector.inject(forgetPasswordFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when a host activity exists,
        // so the overload above usually injects first. The steps below then find the wrapper built
        // and injected already set.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ForgetPasswordInjector injector = (ForgetPasswordInjector) generatedComponent();
            ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) this;
            injector.inject(forgetPasswordFragment);
        }
    }
}
