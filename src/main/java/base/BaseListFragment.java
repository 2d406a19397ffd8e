/*
 * Passes itself to the component's notification-list injector when HiltFragment asks for injection
 * on attach.
 */
package base;

/**
 * Hilt base for NotificationFragment.
 */
public abstract class BaseListFragment extends HiltFragment {
	@Override
	protected final void inject(Object component) {
		((NotificationFragmentInjector) component).injectNotificationFragment(this);
	}
}
