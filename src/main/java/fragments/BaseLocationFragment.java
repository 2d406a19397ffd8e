/*
 * Replaces LanguageBaseFragment's inject with LoginFragment's. The component is cast to
 * LoginFragmentInjector and this to LoginFragment, so any other subclass fails the cast.
 */
package fragments;

import com.ellevel.android.account.login.LoginFragment;

/** Hilt base of LoginFragment: injects it through its own injector. */
public abstract class BaseLocationFragment extends LanguageBaseFragment {
    @Override
    protected void inject(Object component) {
        ((LoginFragmentInjector) component).injectLoginFragment((LoginFragment) this);
    }

    public interface LoginFragmentInjector {
        void injectLoginFragment(LoginFragment fragment);
    }
}
