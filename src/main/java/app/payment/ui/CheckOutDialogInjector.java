/*
 * Injection call that CheckOutDialogFragmentBase makes on its component at first attach.
 */
package app.payment.ui;

import com.ellevel.android.ui.payment.CheckOutDialogFragment;

public interface CheckOutDialogInjector {
	void injectCheckOutDialog(CheckOutDialogFragment fragment);
}
