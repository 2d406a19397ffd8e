package base;

/**
 * The fragment component implements this; BaseListFragment hands itself to it once, on attach.
 */
public interface NotificationFragmentInjector {
	void injectNotificationFragment(BaseListFragment fragment);
}
