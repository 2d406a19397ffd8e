/*
 * Keeps references to the fragment_otp views that screens use: the scrolling root, the back image,
 * the notice and resend texts, the OTP entry view and the submit button.
 */
package com.ellevel.android.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.aabhasjindal.otptextview.OtpTextView;

/** Views of fragment_otp. */
public final class FragmentOtpBinding {
   public final ScrollView root;
   public final ImageView back;
   public final TextView otpNotice, resendCode;
   public final OtpTextView otpView;
   public final Button submit;

   /**
    * The kept arguments are stored as passed, without null checks.
    */
   public FragmentOtpBinding(ScrollView root, ImageView back, ConstraintLayout customBack, ProgressBar loading, TextView otpNotice, OtpTextView otpView, TextView resendCode, Button submit, RelativeLayout submitLayout) {
      this.root = root;
      this.back = back;
      this.otpNotice = otpNotice;
      this.otpView = otpView;
      this.resendCode = resendCode;
      this.submit = submit;
   }
}
