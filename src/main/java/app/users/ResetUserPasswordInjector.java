/*
 * Declares the member-injection call the reset-password fragment base makes once on attach.
 */
package app.users;

import com.ellevel.android.ui.users.ResetUserPasswordFragment;

public interface ResetUserPasswordInjector {
	void injectResetUserPasswordFragment(ResetUserPasswordFragment fragment);
}
