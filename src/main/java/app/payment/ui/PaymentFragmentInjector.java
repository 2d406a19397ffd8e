/*
 * Injection call that PaymentFragmentBase makes once on its component.
 */
package app.payment.ui;

import com.ellevel.android.ui.payment.PaymentFragment;

public interface PaymentFragmentInjector {
  void injectPaymentFragment(PaymentFragment fragment);
}
