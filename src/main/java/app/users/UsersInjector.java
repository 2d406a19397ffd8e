/*
 * Declares the member-injection call the users fragment base makes once on attach.
 */
package app.users;

import com.ellevel.android.ui.users.UsersFragment;

public interface UsersInjector {
	void injectUsersFragment(UsersFragment fragment);
}
