/*
 * Receives the fragment that ExpiredPaymentFragmentBase passes once, on its first x or y call.
 */
package app.payment.ui;

public interface ExpiredPaymentCallback {
	void onExpiredPayment(com.ellevel.android.ui.payment.ExpiredPaymentFragment fragment);
}
