/*
 * Gives its subclasses the authManager field and an inject step for the language screen.
 */
package fragments;

import app.auth.AuthManager;

import com.ellevel.android.account.login.SelectLanguageFragment;

/**
 * Hilt base of SelectLanguageFragment (and, through BaseLocationFragment, of LoginFragment).
 * authManager is the session the language choice and the login result are saved to.
 */
public abstract class LanguageBaseFragment extends base.HiltFragment {
    public AuthManager authManager;

    /**
     * Both casts hold only for SelectLanguageFragment; any other subclass must override this, as
     * BaseLocationFragment does.
     */
    @Override
    protected void inject(Object component) {
        ((SelectLanguageFragmentInjector) component).injectSelectLanguageFragment((SelectLanguageFragment) this);
    }

    public interface SelectLanguageFragmentInjector {
        void injectSelectLanguageFragment(SelectLanguageFragment fragment);
    }
}
