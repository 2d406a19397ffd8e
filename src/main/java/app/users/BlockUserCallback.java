/*
 * Confirmation callback for blocking a user. When invoked with true, it passes "block" and the
 * captured user's id to UsersFragment.runUserAction; false does nothing. It always returns Unit,
 * and its argument must be a Boolean.
 */
package app.users;

import com.ellevel.android.data.local.model.SystemUser;
import com.ellevel.android.ui.users.UsersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockUserCallback extends Lambda implements Function1 {
	public final UsersFragment fragment;
	public final SystemUser user;

	@Override
	public final Object invoke(Object confirmed) {
		if(((Boolean)confirmed).booleanValue()) {
			String id = user.getId();
			UsersFragment.runUserAction(fragment, "block", id);
		}

		return Unit.INSTANCE;
	}

	public BlockUserCallback(UsersFragment fragment, SystemUser user) {
		super(1);
		this.fragment = fragment;
		this.user = user;
	}
}
