package base;

import prefs.PreferenceManager;

/**
 * Hilt base for FeedbackFragment; the injector sets the app's preferences, which the send reads.
 */
public abstract class BaseFragment extends HiltFragment {
	public PreferenceManager preferenceManager;

	@Override
	protected final void inject(Object component) {
		((FeedbackFragmentInjector) component).injectFeedbackFragment(this);
	}
}
