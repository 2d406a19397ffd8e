/*
 * Click handler for two profile actions, chosen by actionId. Action 0 validates the text in
 * binding field s and sets or clears the error on field u. When the text passes, it starts a
 * ChangeNameCoroutine on the fragment's AccountViewModel, observed by a ResultDispatcher with kind
 * 8 and the submitted name. Any other actionId navigates to the change-number screen.
 */
package account.viewmodel.coroutines;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.ProfileFragment;

import app.events.ResultDispatcher;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProfileClickListener implements View.OnClickListener {
	public final int actionId;
	public final ProfileFragment fragment;

	public ProfileClickListener(final ProfileFragment fragment, final int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {

		switch (actionId) {
			case 0: {
				int i = ProfileFragment.defaultFlag;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				ProfileFragment fragment2 = fragment;

				com.ellevel.android.databinding.EightViewBinding binding1 = fragment2.binding;
				kotlin.jvm.internal.Intrinsics.checkNotNull(binding1);
				CharSequence text = ((TextInputEditText) binding1.s).getText();
				boolean validated = false;
				// Only null or zero-length text is rejected. The check runs on the raw text,
				// before StringsKt.trim is applied.
				if (text == null || text.length() == 0) {
					com.ellevel.android.databinding.EightViewBinding binding2 = fragment2.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
					((TextInputLayout) binding2.u).setError("Name is required");
				} else {
					com.ellevel.android.databinding.EightViewBinding binding2 = fragment2.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
					((TextInputLayout) binding2.u).setError(null);
					validated = true;
				}

				// Example: a field holding two spaces has length 2, so it passes, and the trimmed,
				// empty name is sent.
				if (validated) {
					com.ellevel.android.databinding.EightViewBinding binding3 = fragment2.binding;
					kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
					// The submitted name is the result of StringsKt.trim on the text. That value is
					// both sent and handed to the result observer.
					String name = kotlin.text.StringsKt.trim(String.valueOf(((TextInputEditText) binding3.s).getText())).toString();

					// The view model comes from the fragment's lazy delegate and is cast to
					// AccountViewModel.
					AccountViewModel viewModel = (AccountViewModel) fragment2.viewModel$delegate.getValue();

					viewModel.getClass();
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");

					ChangeNameCoroutine coroutine = new ChangeNameCoroutine(viewModel, name, null);
					// Observing with the view lifecycle owner ties result delivery to the
					// fragment's view rather than to the fragment itself.
					CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, coroutine).observe(fragment2.getViewLifecycleOwner(), new ResultDispatcher(fragment2, 8, name));

				}

				break;
			}
			default: {
				int i = ProfileFragment.defaultFlag;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// No arguments are passed, so the change-number screen gets no data from here.
				androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.changeNumberFragment, null);
			}
		}
	}

}
