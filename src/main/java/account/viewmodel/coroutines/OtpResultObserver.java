/*
 * Observer that updates the OTP screen from Result values emitted by the verification and resend
 * requests. In both modes Loading hides the submit button, while Success and Error show it again,
 * and Error also shows a connection error. A verification success holding an error response marks
 * the OTP item views and shows the server message. Any other verification success either opens the
 * new-password screen with the phone and code, or saves the login through the fragment's
 * AuthManager and restarts the app.
 */
package account.viewmodel.coroutines;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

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

public final class OtpResultObserver implements Observer {
    /**
     * 0 sends results to the verification handling. OtpClickListener passes 1 for resend, and any
     * non-zero value is handled the same way.
     */
    public final int kind;
    public final OtpFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // obj is cast unchecked, so a value that is not a Result throws
                // ClassCastException.
                Result result = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null status throws NullPointerException in this enum switch. A status with no
                // matching case changes nothing.
                switch (result.getStatus()) {
                    case Success:
                        FragmentOtpBinding binding = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        Button submit = binding.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit, "binding.submit");
                        // The button comes back before the response is inspected, so it is visible
                        // again after server errors as well as after success.
                        submit.setVisibility(View.VISIBLE);

                        LoginResponse loginResponse = (LoginResponse) result.getSource();
                        // With a null source, only the button is restored.
                        if (loginResponse != null) {
                            if (loginResponse.isError()) {
                                binding = fragment.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                ArrayList itemViews = binding.otpView.itemViews;
                                // A null itemViews list skips the item styling, but the server
                                // message is still shown.
                                if (itemViews != null) {
                                    for (in.aabhasjindal.otptextview.ItemView itemView : (ArrayList<in.aabhasjindal.otptextview.ItemView>) itemViews) {
                                        itemView.setViewState(-1);
                                    }
                                }

                                AndroidHelpers.showFragmentToast(fragment, loginResponse.getMessage());


                            } else {
                                OtpFragment fragment3 = fragment;
                                String nav = fragment3.navigation;
                                if (nav == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                                    throw null;
                                }
                                // areEqual is null-safe. Only the exact value "forget_password"
                                // opens the new-password screen, and any other navigation value,
                                // such as "login", saves the login and restarts.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(nav, "forget_password")) {
                                    FragmentOtpBinding binding2 = fragment3.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                                    // The code is taken from the view again rather than from the
                                    // fragment's otpValue.
                                    String otpValue = String.valueOf(binding2.otpView.getOtp());

                                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment3);

                                    String phone = fragment3.phone;
                                    if (phone == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phone");
                                        throw null;
                                    }

                                    kotlin.Pair[] pairsOfStr = new kotlin.Pair[2];
                                    pairsOfStr[0] = new kotlin.Pair<>("phone", phone);
                                    pairsOfStr[1] = new kotlin.Pair<>("otp", otpValue);

                                    // The bundle holds two strings under the keys phone and otp.
                                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairsOfStr);
                                    navController.navigate(R.id.newPasswordFragment, bundle);

                                } else {
                                    AuthManager authManager = fragment.tokenStore;
                                    if (authManager == null) {
                                        // A null tokenStore field is reported under the name
                                        // authManager.
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authManager");
                                        throw null;
                                    }
                                    // The login is saved before restartApp(requireActivity()) is
                                    // called.
                                    authManager.saveLogin(loginResponse);

                                    AndroidHelpers.restartApp(fragment.requireActivity());
                                }
                            }
                        } break;

                    case Loading:
                        FragmentOtpBinding binding3 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                        Button submit3 = binding3.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit3, "binding.submit");
                        // The button stays hidden until a Success or Error result arrives for this
                        // request.
                        ViewUtilsKt.hide(submit3);
                        break;

                    case Error:
                        FragmentOtpBinding binding4 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                        Button submit4 = binding4.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit4, "binding.submit");
                        submit4.setVisibility(View.VISIBLE);

                        // Unlike the Success path, no item state changes here and no server
                        // message is read.
                        AndroidHelpers.showConnectionError(fragment.requireContext());
                        break;
                }
                break;
            default:
                // Resend results carry a SingleResponse instead of a LoginResponse.
                Result result7 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                switch (result7.getStatus()) {
                    case Loading:
                        FragmentOtpBinding binding7 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                        Button submit7 = binding7.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit7, "binding.submit");
                        ViewUtilsKt.hide(submit7);
                        break;

                    case Success:
                        FragmentOtpBinding binding8 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);
                        Button submit8 = binding8.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit8, "binding.submit");
                        submit8.setVisibility(View.VISIBLE);


                        SingleResponse singleResponse = (SingleResponse) result7.getSource();
                        if (singleResponse != null) {
                            // Only the message is shown. A resend never navigates or saves
                            // anything.
                            String responseMsg = singleResponse.getMessage();
                            AndroidHelpers.showToast(fragment.requireContext(), responseMsg);
                        } break;

                    case Error:
                        FragmentOtpBinding binding9 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding9);
                        Button submit9 = binding9.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit9, "binding.submit");
                        submit9.setVisibility(View.VISIBLE);

                        AndroidHelpers.showConnectionError(fragment.requireContext());
                }
                break;
        }
    }


    public OtpResultObserver(final OtpFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
