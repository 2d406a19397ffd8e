/*
 * Receives a new-password fragment to fill; the base class reaches it by casting its generated
 * component.
 */
package app.account.password;

import com.ellevel.android.account.forgetpassword.NewPasswordFragment;

public interface NewPasswordInjector {
    void inject(NewPasswordFragment newPasswordFragment);
}
