/*
 * Injects a subclass by passing itself to the component's detail-fragment injector method.
 */
package base;

/**
 * Hilt base for NotificationDetailFragment.
 */
public abstract class BaseDetailFragment extends HiltFragment {
	@Override
	protected final void inject(Object component) {
		((NotificationDetailFragmentInjector) component).injectNotificationDetailFragment(this);
	}
}
