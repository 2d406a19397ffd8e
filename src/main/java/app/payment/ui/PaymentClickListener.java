/*
 * Click handler for a PaymentFragment; the action code given at construction picks its behaviour.
 */
package app.payment.ui;

import android.view.View;

import com.ellevel.android.ui.payment.PaymentFragment;
import com.ellevel.android.ui.payment.PaymentViewModel;

import tb.j_2;

public final class PaymentClickListener implements View.OnClickListener {

	public final PaymentFragment fragment;

	public final int action;

	public PaymentClickListener(PaymentFragment fragment, int i) {
		this.action = i;
		this.fragment = fragment;
	}

	// Retry handlers: action 0 only resolves the view model, any other action triggers a refresh.
	public final void onClick(View view) {
		int i = this.action;
		PaymentFragment fragment = this.fragment;

		switch (i) {
			case 0:
			{
				int initialState = PaymentFragment.INITIAL_STATE;
				j_2.f("this$0", fragment);
				PaymentViewModel paymentViewModel = (PaymentViewModel) fragment.viewModel.getValue();
				// Only resolves and null-checks the view model; nothing is triggered.
				// PaymentResultObserver attaches this action to the retry of its non-zero mode.
				paymentViewModel.getClass();
				return;
			}
			default:
			{
				int initialState = PaymentFragment.INITIAL_STATE;
				j_2.f("this$0", fragment);
				PaymentViewModel paymentViewModel = (PaymentViewModel) fragment.viewModel.getValue();
				// Pushes ib.j_2.a into refreshTrigger; PaymentResultObserver's action 0 uses this
				// listener for its retry.
				paymentViewModel.refreshTrigger.setValue(ib.j_2.a);
				return;
			}
		}
	}
}
