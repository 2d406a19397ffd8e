/*
 * Handles the two kinds of click on the forgotten-password screen, chosen by caseId. Case 0 checks
 * the phone field and, if it passes, starts the request; any other value navigates back. The
 * checks read the fragment's binding each time and report through the fragment's setErrorState, so
 * the binding must be set. A passing number is sent through a coroutine-backed LiveData built from
 * the fragment's AccountViewModel, and its results go to a ResultDispatcher that is tied to the
 * fragment's view lifecycle.
 */
package app.account.password;

import kotlin.text.StringsKt;
import account.viewmodel.coroutines.ForgetPasswordCoroutine;
import databinding.ForgetPasswordBinding;
import app.events.ResultDispatcher;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.forgetpassword.ForgetPasswordFragment;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the submit path, and every other value for back
     * navigation.
     */
    public final int caseId;
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordClickListener(ForgetPasswordFragment forgetPasswordFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = forgetPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        ForgetPasswordFragment forgetPasswordFragment = this.fragment;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(forgetPasswordFragment, "this$0");
                ForgetPasswordBinding forgetPasswordBinding = forgetPasswordFragment.binding;
                // Throws NullPointerException when the binding is null, as it is while the view
                // does not exist; each later binding read repeats this check.
                Intrinsics.checkNotNull(forgetPasswordBinding);
                Editable text = forgetPasswordBinding.phonePicker.phone.getText();
                boolean valid = true;
                // Null or empty text stops here with the "Enter your phone number" error. Every
                // path below calls setErrorState with true when a check fails and false when it
                // passes, and clears valid on failure.
                if (text == null || text.length() == 0) {
                    forgetPasswordFragment.setErrorState("Enter your phone number", true);
                    valid = false;
                } else {
                    forgetPasswordFragment.setErrorState("Invalid phone number", false);
                    ForgetPasswordBinding forgetPasswordBinding2 = forgetPasswordFragment.binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding2);
                    Editable text2 = forgetPasswordBinding2.phonePicker.phone.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "binding.phonePicker.phone.text");
                    // Only digits pass: "555-1234" fails here, while "5551234" goes on to the
                    // length check.
                    if (TextUtils.isDigitsOnly(text2)) {
                        forgetPasswordFragment.setErrorState("Invalid phone number", false);
                        ForgetPasswordBinding forgetPasswordBinding3 = forgetPasswordFragment.binding;
                        Intrinsics.checkNotNull(forgetPasswordBinding3);
                        // TextView.length() counts the field's characters, so at least seven
                        // digits are needed: "123456" (6) is rejected and "1234567" (7) is
                        // accepted.
                        if (forgetPasswordBinding3.phonePicker.phone.length() >= 7) {
                            forgetPasswordFragment.setErrorState("Invalid phone number", false);
                        } else {
                            forgetPasswordFragment.setErrorState("Invalid phone number", true);
                            valid = false;
                        }
                    } else {
                        forgetPasswordFragment.setErrorState("Invalid phone number", true);
                        valid = false;
                    }
                }
                // A failed check returns at this point after only setting the error, so nothing is
                // sent.
                if (valid) {
                    ForgetPasswordBinding forgetPasswordBinding4 = forgetPasswordFragment.binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding4);
                    // The phone is read from the field again rather than reused from the checks,
                    // and passed through StringsKt.trim before it is sent.
                    String phone = StringsKt.trim(forgetPasswordBinding4.phonePicker.phone.getText().toString()).toString();
                    // Each valid click builds a new LiveData and a new observer, so repeated taps
                    // start separate requests. The liveData builder runs the coroutine once it is
                    // observed and keeps it running for DEFAULT_TIMEOUT after its observers go
                    // inactive.
                    AccountViewModel accountViewModel = (AccountViewModel) forgetPasswordFragment.viewModel$delegate.getValue();
                    accountViewModel.getClass();
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    // The coroutine result is observed with getViewLifecycleOwner() as owner. The phone is handed on
                    // to the dispatcher as well.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ForgetPasswordCoroutine(accountViewModel, phone, null)).observe(forgetPasswordFragment.getViewLifecycleOwner(), new ResultDispatcher(forgetPasswordFragment, 9, phone));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(forgetPasswordFragment, "this$0");
                // Any caseId other than 0 pops the back stack of the fragment's NavController,
                // returning to the previous destination.
                androidx.navigation.fragment.NavHostFragment.findNavController(forgetPasswordFragment).popBackStack();
                return;
        }
    }
}
