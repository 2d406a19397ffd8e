/*
 * Declares the member-injection call the add-user fragment base makes once on attach.
 */
package app.users;

import com.ellevel.android.ui.users.AddUserFragment;

public interface AddUserInjector {
	void injectAddUserFragment(AddUserFragment fragment);
}
