/*
 * Passes itself to the component's feedback injector when HiltFragment asks for injection.
 */
package base;

/**
 * Hilt base for FeedbackFragment.
 */
public abstract class BaseFragment extends HiltFragment {
	@Override
	protected final void inject(Object component) {
		((FeedbackFragmentInjector) component).injectFeedbackFragment(this);
	}
}
