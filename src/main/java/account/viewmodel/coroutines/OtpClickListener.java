/*
 * Handles the OTP screen buttons using state read from the fragment it was built with. A submit or
 * resend click checks that navigation and phone are set, plus the code for submit. It then builds
 * a coroutine on the fragment's AccountViewModel and observes its liveData with an
 * OtpResultObserver, with kind 1 used for resend. Every accepted click starts a new liveData and
 * observer, so repeated clicks send repeated requests.
 */
package account.viewmodel.coroutines;

import android.view.View;

import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.OtpFragment;
import com.ellevel.android.databinding.FragmentOtpBinding;

import app.utils.AndroidHelpers;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One listener class serves three buttons. actionId 0 submits the code, 1 calls popBackStack() on
 * androidx.navigation.fragment.NavHostFragment.findNavController(fragment), and any other value resends the code.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final int actionId;
    public final OtpFragment fragment;

    public OtpClickListener(final OtpFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                // Throws at once if the listener was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtpFragment fragment2 = fragment;

                FragmentOtpBinding binding = fragment.binding;
                // A null binding, as after the view is destroyed, throws here before the OTP view
                // is read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                String otp = binding.otpView.getOtp();
                // A null code does nothing: no toast and no request.
                if (otp != null) {
                    // Only the length is checked. "12345" shows the toast, while any six or more
                    // characters, digits or not, go on to verification.
                    if (otp.length() < 6) {
                        AndroidHelpers.showToast(fragment2.requireContext(), "Please complete OTP Code");

                    } else {

                        FragmentOtpBinding binding2 = fragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        // The code is read again from the view and stored on the fragment. That
                        // stored value is what gets sent below.
                        fragment2.otpValue = String.valueOf(binding2.otpView.getOtp());

                        AccountViewModel viewModel = fragment.viewModel.getValue();

                        String nav = fragment.navigation;
                        if (nav == null) {
                            // A null navigation throws UninitializedPropertyAccessException naming
                            // the property. The throw null after it is never reached, because that
                            // call always throws.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }

                        String phoneNum = fragment.phone;
                        if (phoneNum == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phone");
                            throw null;
                        }

                        String code = fragment.otpValue;
                        if (code == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                            throw null;
                        }

                        // Calling getClass() throws NullPointerException if the view model is
                        // null, before the coroutine is built.
                        viewModel.getClass();

                        VerifyNumberCoroutine coroutine = new VerifyNumberCoroutine(viewModel, nav, phoneNum, code, null);
                        // The verification result is observed with the fragment's getViewLifecycleOwner() as lifecycle
                        // owner. kind 0 selects the verification handler.
                        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, coroutine).observe(fragment.getViewLifecycleOwner(), new OtpResultObserver(fragment, 0));
                    }
                }
                break;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back one destination. The boolean returned by popBackStack() is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                OtpFragment fragment3 = fragment;
                // Resend needs no code, so only navigation and phone are checked.
                AccountViewModel viewModel2 = fragment3.viewModel.getValue();

                String nav2 = fragment3.navigation;
                if (nav2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }

                String phone2 = fragment3.phone;
                if (phone2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phone");
                    throw null;
                }

                viewModel2.getClass();

                ResendOtpCoroutine coroutine2 = new ResendOtpCoroutine(viewModel2, nav2, phone2, null);
                // OtpResultObserver treats every kind other than 0 as a resend result, so kind 1
                // reaches its default branch.
                CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, coroutine2).observe(fragment3.getViewLifecycleOwner(), new OtpResultObserver(fragment3, 1));
                break;
            }
        }
    }
}
