/*
 * Lets the fragment's inject hand itself to the component through one typed call.
 */
package com.ellevel.android.ui.business;

/**
 * The fragment component implements this; it gives ManageBusinessFragment its loading dialog once,
 * on attach.
 */
public interface ManageBusinessFragmentInjector {
	void injectManageBusinessFragment(ManageBusinessFragment fragment);
}
