package account.viewmodel.coroutines;

import com.ellevel.android.account.ProfileFragment;

/**
 * HiltProfileFragment casts the result of its generatedComponent() to this type to inject itself.
 */
public interface ProfileInjector {
	void inject(ProfileFragment fragment);

}
