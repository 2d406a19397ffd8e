package app.signup.ui;

import com.ellevel.android.account.signup.SignUpFragment;

/**
 * The object from generatedComponent() must implement this, or the cast on attach fails.
 */
public interface SignUpFragmentInjector {
  void injectSignUpFragment(SignUpFragment fragment);
}
