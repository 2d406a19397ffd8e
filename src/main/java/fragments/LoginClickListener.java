/*
 * Handles all the login screen's buttons with one class, choosing by the action number fixed at
 * construction. For action 0 the phone and the password are both checked before anything is sent,
 * so both errors can show at once. Only when both pass is a JSON body of phone and password built
 * and handed to a new login live data, whose result goes to CallbackDispatcher with case 25.
 */
package fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.login.LoginFragment;

import account.viewmodel.coroutines.LoginCoroutine;
import app.dispatch.CallbackDispatcher;
import common.AppUtils;
import com.google.gson.JsonObject;
import viewbinding.PhonePickerBinding;
import viewbinding.ScrollFormBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One listener for the login screen's three buttons: action 0 checks the phone and password and
 * logs in, 1 opens sign-up, any other value opens forgot password.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int action;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (action) {
            case 0: {
                ScrollFormBinding binding = fragment.binding;
                // Throws if the view binding has already been cleared.
                Intrinsics.checkNotNull(binding);
                Editable phone = ((PhonePickerBinding) binding.phonePicker).phone.getText();
                // valid starts true and each failed check clears it, so both fields are checked
                // and marked before the request is decided.
                boolean valid = true;
                // The phone must be given, digits only and at least 7 long, as on sign-up.
                if (phone == null || phone.length() == 0) {
                    fragment.showPhonePicker("Enter your phone number", true);
                    valid = false;
                } else if (!TextUtils.isDigitsOnly(phone) || phone.length() < 7) {
                    // "0612ab" fails as not all digits and "061234" (six digits) as too short;
                    // "0612345" passes.
                    fragment.showPhonePicker("Invalid phone number", true);
                    valid = false;
                } else {
                    // The phone error is cleared only when the number passes; the two failing
                    // branches go through showPhonePicker instead.
                    binding.phoneError.setText(null);
                }
                // amountInput and labelText are the password field and its error text.
                CharSequence password = binding.amountInput.getText();
                if (password == null || password.length() == 0) {
                    binding.labelText.setText("Enter your password");
                    valid = false;
                } else {
                    // The password is only checked for being non-empty, never for length or
                    // content.
                    binding.labelText.setText(null);
                }
                if (valid) {
                    JsonObject params = new JsonObject();
                    // The phone is trimmed; the password is sent exactly as typed.
                    params.addProperty("phone", kotlin.text.StringsKt.trim(phone.toString()).toString());
                    params.addProperty("password", password.toString());
                    AccountViewModel viewModel = (AccountViewModel) fragment.viewModel$delegate.getValue();
                    // Each valid click builds a new live data, so each one sends its own request.
                    // The block runs once the live data is observed, and the view's lifecycle
                    // owner stops delivery when the view is destroyed.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new LoginCoroutine(viewModel, AppUtils.toRequestBody(params), null))
                            .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(25, fragment));
                }
                // Without this return the switch would fall through to case 1 and open sign-up.
                return;
            }
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.signUpFragment, null);
                return;
            // Any action other than 0 and 1 opens forgot password, not only 2.
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.forgetPasswordFragment, null);
        }
    }
}
