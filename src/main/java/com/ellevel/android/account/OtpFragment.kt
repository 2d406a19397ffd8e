/*
 * Builds the OTP verification screen. onCreateView inflates the layout, looks up each required
 * child view in a fixed order, and then either builds FragmentOtpBinding or throws with the first
 * missing ID. onViewCreated reads the "phone" and "navigation" arguments, styles the notice and
 * resend texts with spans, focuses the OTP field and opens the keyboard. It then hands the submit,
 * back and resend clicks to OtpClickListener. The binding is cleared in onDestroyView, so every
 * binding!! access is valid only between those two callbacks.
 */
package com.ellevel.android.account

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.ellevel.android.R
import `in`.aabhasjindal.otptextview.OtpTextView
import app.auth.AuthManager
import account.viewmodel.coroutines.HiltOtpFragment
import account.viewmodel.coroutines.OtpClickListener
import com.ellevel.android.databinding.FragmentOtpBinding
import androidx.viewbinding.ViewBindings

class OtpFragment : HiltOtpFragment() {
    /**
     * Set in onViewCreated from the "phone" argument, or an empty string when it is absent;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var phone: String

    @JvmField var otpValue: String? = null
    /**
     * Holds the Lazy delegate itself, not the view model, so callers must read .value to get the
     * AccountViewModel.
     */
    @JvmField val viewModel = viewModels<AccountViewModel>()
    lateinit var navigation: String
    @JvmField var tokenStore: AuthManager? = null

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    @JvmField var binding: FragmentOtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_otp, container, false)
        //依次查找必需的子视图，缺失时报告对应的 ID
        var id = R.id.back
        // id is reassigned before each lookup, so the final throw names the first view that came
        // back null. For example, if back and custom_back exist but loading does not, id is still
        // R.id.loading.
        val back = ViewBindings.findChildViewById(view, R.id.back) as ImageView?
        if (back != null) {
            id = R.id.custom_back
            val customBack = ViewBindings.findChildViewById(view, R.id.custom_back) as ConstraintLayout?
            if (customBack != null) {
                id = R.id.loading
                val loading = ViewBindings.findChildViewById(view, R.id.loading) as ProgressBar?
                if (loading != null) {
                    id = R.id.opt_title_tv
                    // This view is only checked for presence; it is not passed into the binding.
                    if (ViewBindings.findChildViewById(view, R.id.opt_title_tv) as TextView? != null) {
                        id = R.id.otp_notice
                        val otpNotice = ViewBindings.findChildViewById(view, R.id.otp_notice) as TextView?
                        if (otpNotice != null) {
                            id = R.id.otp_view
                            val otpView = ViewBindings.findChildViewById(view, R.id.otp_view) as OtpTextView?
                            if (otpView != null) {
                                id = R.id.resend_code
                                val resendCode = ViewBindings.findChildViewById(view, R.id.resend_code) as TextView?
                                if (resendCode != null) {
                                    id = R.id.submit
                                    val submit = ViewBindings.findChildViewById(view, R.id.submit) as Button?
                                    if (submit != null) {
                                        id = R.id.submit_layout
                                        val submitLayout =
                                            ViewBindings.findChildViewById(view, R.id.submit_layout) as RelativeLayout?
                                        if (submitLayout != null) {
                                            // The cast requires the layout root to be a
                                            // ScrollView; any other root throws
                                            // ClassCastException.
                                            val root = view as ScrollView
                                            binding = FragmentOtpBinding(
                                                root, back, customBack, loading, otpNotice, otpView,
                                                resendCode, submit, submitLayout
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the int ID into a readable
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its views, so dropping the binding stops it holding the
        // destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments become empty strings, so an absent phone yields a notice that ends in
        // the bare space.
        phone = arguments?.getString("phone") ?: ""

        navigation = arguments?.getString("navigation") ?: ""

        val otpNoticeStr = binding!!.otpNotice
        val stringBuilder= SpannableStringBuilder()
        stringBuilder.append(
            getString(R.string.verify_phone_text)
                    + " "
        )
        // Arguments are evaluated left to right, so the start is the length before the phone is
        // appended and the end is the length after it. If the text plus space is 20 characters and
        // the phone is 10, only 20..30 is bold.
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            stringBuilder.length,
            stringBuilder.append(phone).length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SpannedString takes an immutable copy of the builder's text and spans.
        otpNoticeStr.setText(SpannedString(stringBuilder))

        val resendCode = binding!!.resendCode
        resendCode.text = SpannableStringBuilder().apply {
            //整段加粗，" Resend" 另外着色
            val boldStart = this.length
            this.append(getString(R.string.resend_code))
            val colorStart = this.length
            this.append(" Resend")
            // The colour covers only " Resend", including its leading space. If resend_code is 20
            // characters, the colour spans 20..27 while the bold below spans 0..27.
            this.setSpan(
                ForegroundColorSpan(Color.parseColor("#00A188")),
                colorStart,
                this.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                this.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.otpView.r?.requestFocus()

        val editText = binding!!.otpView
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
            editText,
            0
        )

        // Each button gets its own integer code here: 0 for submit, 1 for back and 2 for resend.
        binding!!.submit.setOnClickListener(OtpClickListener(this, 0))
        binding!!.back.setOnClickListener(OtpClickListener(this, 1))
        binding!!.resendCode.setOnClickListener(OtpClickListener(this, 2))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
