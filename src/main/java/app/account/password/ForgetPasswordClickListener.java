package app.account.password;

import ac.o_2;
import account.viewmodel.coroutines.ForgetPasswordCoroutine;
import databinding.ForgetPasswordBinding;
import app.events.ResultDispatcher;
import tb.j_2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.forgetpassword.ForgetPasswordFragment;

/**
 * One listener serves two buttons. A caseId of 0 validates the phone and submits it, and every
 * other value takes the default branch.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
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
                // Unused read of the fragment's static field.
                int defaultValue = ForgetPasswordFragment.DEFAULT_VALUE;
                j_2.f("this$0", forgetPasswordFragment);
                ForgetPasswordBinding forgetPasswordBinding = forgetPasswordFragment.binding;
                j_2.c(forgetPasswordBinding);
                Editable text = forgetPasswordBinding.phonePicker.phone.getText();
                boolean valid = true;
                // Checks run in order: empty, then digits only, then at least 7 characters. Any
                // failure clears valid, so nothing is submitted.
                if (text == null || text.length() == 0) {
                    forgetPasswordFragment.setErrorState("Enter your phone number", true);
                    valid = false;
                } else {
                    // A passing step calls setErrorState with false and a failing step with true.
                    // The last call made therefore decides the visible error.
                    forgetPasswordFragment.setErrorState("Invalid phone number", false);
                    ForgetPasswordBinding forgetPasswordBinding2 = forgetPasswordFragment.binding;
                    j_2.c(forgetPasswordBinding2);
                    Editable text2 = forgetPasswordBinding2.phonePicker.phone.getText();
                    j_2.e("binding.phonePicker.phone.text", text2);
                    // Any non-digit fails here, including spaces and a leading plus sign.
                    if (TextUtils.isDigitsOnly(text2)) {
                        forgetPasswordFragment.setErrorState("Invalid phone number", false);
                        ForgetPasswordBinding forgetPasswordBinding3 = forgetPasswordFragment.binding;
                        j_2.c(forgetPasswordBinding3);
                        // Length is counted on the raw field text. For example, "1234567" passes
                        // and "123456" fails.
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
                if (valid) {
                    ForgetPasswordBinding forgetPasswordBinding4 = forgetPasswordFragment.binding;
                    j_2.c(forgetPasswordBinding4);
                    // The phone is read from the field again rather than reused from the checks,
                    // and passed through o_2.j0 before it is sent.
                    String phone = o_2.j0(forgetPasswordBinding4.phonePicker.phone.getText().toString()).toString();
                    AccountViewModel accountViewModel = (AccountViewModel) forgetPasswordFragment.viewModel$delegate.getValue();
                    accountViewModel.getClass();
                    j_2.f("phone", phone);
                    // The coroutine result is observed with o() as owner. The phone is handed on
                    // to the dispatcher as well.
                    d5.g_2.p(new ForgetPasswordCoroutine(accountViewModel, phone, null)).observe(forgetPasswordFragment.o(), new ResultDispatcher(forgetPasswordFragment, 9, phone));
                    return;
                }
                return;
            default:
                // Every caseId other than 0 lands here.
                int backDefaultValue = ForgetPasswordFragment.DEFAULT_VALUE;
                j_2.f("this$0", forgetPasswordFragment);
                e3.a_2.r(forgetPasswordFragment).n();
                return;
        }
    }
}
