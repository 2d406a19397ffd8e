package searchui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import com.ellevel.android.ui.search.SearchFragment;

import hilt.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base of SearchFragment: wraps its context, builds its component on first use and injects
 * it once on attach.
 */
public abstract class SearchFragmentBase extends androidx.fragment.app.o_2 implements qa.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.j(), this);
            disableContextFix = la.a_2.a(super.j());
        }
    }

    @Override
    public final Context j() {
        if (super.j() == null && !disableContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final z0_2.b_2 p() {
        return na.a_2.a(this, super.p());
    }

    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void x(Activity activity) {
        S = true;
        a6.a_2.u(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((SearchFragmentInjector) i()).injectSearchFragment((SearchFragment) this);
        }
    }

    public interface SearchFragmentInjector {
        void injectSearchFragment(SearchFragment fragment);
    }
}
