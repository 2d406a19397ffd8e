package base;

/**
 * The fragment component implements this; BaseDetailFragment hands itself to it once, on attach.
 */
public interface NotificationDetailFragmentInjector {
	void injectNotificationDetailFragment(BaseDetailFragment fragment);
}
