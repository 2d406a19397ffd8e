/*
 * Renders Result values for a PaymentFragment through its progress bar, its error-with-retry view
 * and its ConcatAdapter content. The action code fixes the mode: action 0 fills the shared
 * itemAdapter with the response list, and any other action shows one ActivePlanAdapter built from
 * the response data. Loading shows the progress bar. Success hides it and swaps the adapter
 * content. Error hides it and shows a retry, and the PaymentClickListener action for that retry
 * depends on the mode.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.x;

import com.ellevel.android.data.local.model.ActivePlan;
import com.ellevel.android.data.remote.response.ApiResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.payment.PaymentFragment;

import app.ui.dialog.ViewUtilsKt;

import app.utils.AndroidHelpers;

import plans.ActivePlanAdapter;

import viewbinding.LoadingItemBinding;

import tb.j_2;

import java.util.List;

public final class PaymentResultObserver implements Observer {

	public final PaymentFragment fragment;

	public final int action;

	public PaymentResultObserver(PaymentFragment fragment, int i) {
		this.action = i;
		this.fragment = fragment;
	}

	// Action 0 renders the plan list; any other action renders the active plan.
	@Override
	public final void onChanged(Object value) {
		int i = this.action;
		PaymentFragment fragment = this.fragment;

		switch (i) {
			case 0:
			{
				Result result = (Result) value;
				int initialState = PaymentFragment.INITIAL_STATE;
				j_2.f("this$0", fragment);
				Status status = result.getStatus();

				switch (status) {
					// setVisibility(0) is View.VISIBLE; while loading, showErrorWithRetry gets
					// false and no listener.
					case Loading:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						View progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						progressBar.setVisibility(0);
						ViewUtilsKt.showErrorWithRetry(fragment.T(), false, null);
						return;
					}
					case Success:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						ProgressBar progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						ViewUtilsKt.hide(progressBar);
						ApiResponse source = (ApiResponse) result.getSource();
						// A null source leaves the list as it was, with the progress bar already
						// hidden.
						if (source != null) {
							List data = source.getData();
							ConcatAdapter adapter = fragment.adapter;
							// The adapter goes through removeAdapters before itemAdapter is added
							// back, and itemAdapter.r receives the new list first, so the same
							// itemAdapter instance is reused for every result.
							ViewUtilsKt.removeAdapters(adapter);
							x itemAdapter = fragment.itemAdapter;
							itemAdapter.r(data);
							adapter.addAdapter(itemAdapter);
							return;
						}
						return;
					}
					case Error:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						ProgressBar progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						ViewUtilsKt.hide(progressBar);
						// The retry uses action 1, which sets the view model's refreshTrigger.
						ViewUtilsKt.showErrorWithRetry(fragment.T(), true, new PaymentClickListener(fragment, 1));
						return;
					}
					// Any other Status value changes nothing.
					default:
						return;
				}
			}

			default:
			{
				Result result = (Result) value;
				int initialState = PaymentFragment.INITIAL_STATE;
				j_2.f("this$0", fragment);
				Status status = result.getStatus();

				switch (status) {
					case Loading:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						View progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						progressBar.setVisibility(0);
						ViewUtilsKt.showErrorWithRetry(fragment.T(), false, null);
						return;
					}
					case Success:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						ProgressBar progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						ViewUtilsKt.hide(progressBar);
						ApiResponse apiResponse = (ApiResponse) result.getSource();
						if (apiResponse != null) {
							// A response flagged as an error is shown as a snackbar with its
							// message, and the current adapters are kept.
							if (apiResponse.isError()) {
								AndroidHelpers.showSnackbar(fragment, apiResponse.getMessage());
								return;
							}
							// Unlike action 0, each successful response builds a new
							// ActivePlanAdapter from the value jb.o_2.C0 returns for the data
							// list.
							ActivePlan plan = (ActivePlan) jb.o_2.C0(apiResponse.getData());
							ConcatAdapter adapter = fragment.adapter;
							ViewUtilsKt.removeAdapters(adapter);
							adapter.addAdapter(new ActivePlanAdapter(plan));
							return;
						}
						return;
					}
					case Error:
					{
						LoadingItemBinding binding = fragment.binding;
						j_2.c(binding);
						ProgressBar progressBar = binding.loading;
						j_2.e("binding.loading", progressBar);
						ViewUtilsKt.hide(progressBar);
						// The retry here uses action 0, whose click only resolves the view model.
						ViewUtilsKt.showErrorWithRetry(fragment.T(), true, new PaymentClickListener(fragment, 0));
						return;
					}
					default:
						return;
				}
			}
		}
	}
}
