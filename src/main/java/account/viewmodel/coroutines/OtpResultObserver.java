package account.viewmodel.coroutines;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.j0_2;

import com.ellevel.android.R;
import com.ellevel.android.account.OtpFragment;
import com.ellevel.android.data.remote.response.LoginResponse;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.databinding.FragmentOtpBinding;

import app.ui.dialog.ViewUtilsKt;
import app.utils.AndroidHelpers;
import app.auth.AuthManager;

import java.util.ArrayList;

/**
 * kind 0 handles verification results and casts the source to LoginResponse. Any other kind
 * handles resend results and casts it to SingleResponse. The observer must be paired with the
 * matching coroutine.
 */
public final class OtpResultObserver implements j0_2 {
    public final int kind;
    public final OtpFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                Result result = (Result) obj;
                int i = OtpFragment.INITIAL_STATE;
                tb.j_2.f("this$0", fragment);

                switch (result.getStatus()) {
                    case Success:
                        FragmentOtpBinding binding = fragment.binding;
                        tb.j_2.c(binding);
                        Button submit = binding.submit;
                        tb.j_2.e("binding.submit", submit);
                        // The submit button is shown again on every Success, even when the source
                        // turns out to be null.
                        submit.setVisibility(View.VISIBLE);

                        LoginResponse loginResponse = (LoginResponse) result.getSource();
                        // A null source leaves the screen unchanged apart from the restored
                        // button.
                        if (loginResponse != null) {
                            if (loginResponse.isError()) {
                                binding = fragment.binding;
                                tb.j_2.c(binding);
                                ArrayList itemViews = binding.otpView.q;
                                if (itemViews != null) {
                                    // Every OTP cell gets view state -1. The loop is skipped when
                                    // the cell list is null.
                                    for (sa.a_2 itemView : (ArrayList<sa.a_2>) itemViews) {
                                        itemView.setViewState(-1);
                                    }
                                }

                                AndroidHelpers.showFragmentToast(fragment, loginResponse.getMessage());


                            } else {
                                OtpFragment fragment3 = fragment;
                                String nav = fragment3.navigation;
                                if (nav == null) {
                                    tb.j_2.l("navigation");
                                    throw null;
                                }
                                // Only the exact string "forget_password" goes on to the
                                // new-password screen. Any other navigation value saves the login
                                // and restarts.
                                if (tb.j_2.a(nav, "forget_password")) {
                                    FragmentOtpBinding binding2 = fragment3.binding;
                                    tb.j_2.c(binding2);
                                    // The code is read from the view again, so an edit made after
                                    // submitting is what gets passed on.
                                    String otpValue = String.valueOf(binding2.otpView.getOtp());

                                    d1.i_2 navController = e3.a_2.r(fragment3);

                                    String phone = fragment3.phone;
                                    if (phone == null) {
                                        tb.j_2.l("phone");
                                        throw null;
                                    }

                                    ib.e_2[] pairsOfStr = new ib.e_2[2];
                                    pairsOfStr[0] = new ib.e_2<>("phone", phone);
                                    pairsOfStr[1] = new ib.e_2<>("otp", otpValue);

                                    // The destination receives the values under the keys "phone"
                                    // and "otp".
                                    Bundle bundle = e3.a_2.h(pairsOfStr);
                                    navController.l(R.id.newPasswordFragment, bundle);

                                } else {
                                    // tokenStore must be set by this point. Otherwise the success
                                    // path throws instead of saving the login.
                                    AuthManager authManager = fragment.tokenStore;
                                    if (authManager == null) {
                                        tb.j_2.l("authManager");
                                        throw null;
                                    }
                                    // saveLogin runs before restartApp. Reversing the two would
                                    // restart before the login is stored.
                                    authManager.saveLogin(loginResponse);

                                    AndroidHelpers.restartApp(fragment.R());
                                }
                            }
                        } break;

                    case Loading:
                        FragmentOtpBinding binding3 = fragment.binding;
                        tb.j_2.c(binding3);
                        Button submit3 = binding3.submit;
                        tb.j_2.e("binding.submit", submit3);
                        // Hiding submit while the request is in flight stops a second submission.
                        ViewUtilsKt.hide(submit3);
                        break;

                    case Error:
                        FragmentOtpBinding binding4 = fragment.binding;
                        tb.j_2.c(binding4);
                        Button submit4 = binding4.submit;
                        tb.j_2.e("binding.submit", submit4);
                        submit4.setVisibility(View.VISIBLE);

                        // The button is restored so the user can retry after the connection error.
                        AndroidHelpers.showConnectionError(fragment.S());
                        break;
                }
                break;
            // Resend results. Loading and Error toggle the submit button the same way as
            // verification does.
            default:
                Result result7 = (Result) obj;
                int i7 = OtpFragment.INITIAL_STATE;
                tb.j_2.f("this$0", fragment);

                switch (result7.getStatus()) {
                    case Loading:
                        FragmentOtpBinding binding7 = fragment.binding;
                        tb.j_2.c(binding7);
                        Button submit7 = binding7.submit;
                        tb.j_2.e("binding.submit", submit7);
                        ViewUtilsKt.hide(submit7);
                        break;

                    case Success:
                        FragmentOtpBinding binding8 = fragment.binding;
                        tb.j_2.c(binding8);
                        Button submit8 = binding8.submit;
                        tb.j_2.e("binding.submit", submit8);
                        submit8.setVisibility(View.VISIBLE);


                        SingleResponse singleResponse = (SingleResponse) result7.getSource();
                        // A null source only restores the button. The message is passed to the
                        // toast as is, null included.
                        if (singleResponse != null) {
                            String responseMsg = singleResponse.getMessage();
                            AndroidHelpers.showToast(fragment.S(), responseMsg);
                        } break;

                    case Error:
                        FragmentOtpBinding binding9 = fragment.binding;
                        tb.j_2.c(binding9);
                        Button submit9 = binding9.submit;
                        tb.j_2.e("binding.submit", submit9);
                        submit9.setVisibility(View.VISIBLE);

                        AndroidHelpers.showConnectionError(fragment.S());
                }
                break;
        }
    }


    /**
     * kind 0 means verification. Any other value means resend.
     */
    public OtpResultObserver(final OtpFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
