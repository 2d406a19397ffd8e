/*
 * The component must implement this interface, or BaseFragment's cast fails.
 */
package base;

/**
 * The fragment component implements this; BaseFragment hands itself to it once, on attach.
 */
public interface FeedbackFragmentInjector {
	void injectFeedbackFragment(BaseFragment fragment);
}
