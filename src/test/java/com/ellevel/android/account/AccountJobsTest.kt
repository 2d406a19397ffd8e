/*
 * Exercises account tasks in LoginActivity and MainActivity: entering verification codes,
 * recovering a password, and changing the profile's name and phone. Each test sets up state with
 * register, createAccount or signIn, and jumps straight to a destination through the nav
 * controller instead of tapping through the screens. It then types, clicks, and waits for a toast
 * or a destination. Valid codes are read from server.otp for the phone in use. signedInAs is the
 * shared final check: a MainActivity intent was started, and the preferences hold the login flag
 * and the phone.
 */
package com.ellevel.android.account

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import androidx.core.os.bundleOf
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Phone verification, a lost password, and the account's name and phone. */
class AccountJobsTest : AppTest() {

    /**
     * ID of the login activity's nav host, passed to nav() to reach its controller.
     */
    private val loginHost = R.id.nav_host_fragment_activity_login

    /**
     * A getter, not a stored value, so each read asks the component for the preference manager
     * again.
     */
    private val prefs get() = component.providePreferenceManager()

    /**
     * Sets the whole code at once through the view's r property; a string shorter than six
     * characters is how the incomplete-code message is reached.
     */
    private fun code(activity: Activity, otp: String) = activity.findViewById<OtpTextView>(R.id.otp_view)!!.r.setText(otp)

    /**
     * Each picker view holds its own EditText with id phone, so the lookup goes through the picker
     * first; this lets the old and new numbers be set separately on one screen.
     */
    private fun phone(activity: Activity, picker: Int, number: String) =
        activity.findViewById<android.view.View>(picker)!!.findViewById<EditText>(R.id.phone)!!.setText(number)

    /**
     * The login flag is read with a default of false, so a missing key fails the check instead of
     * passing it.
     */
    private fun signedInAs(activity: Activity, phone: String) {
        assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
        assertTrue(prefs.sharedPreferences.getBoolean("isLoggedIn", false))
        assertEquals(phone, prefs.getString("phone"))
    }

    @Test
    fun theRightCodeSignsInAfterAWrongOne() {
        register()
        val login = loginScreen().get()
        // Navigates with only the phone argument, skipping sign-up; the code screen then works
        // against that number.
        nav(login, loginHost).navigate(R.id.otpFragment, bundleOf("phone" to "612345678"))
        idle()
        code(login, "000000")
        click(login, R.id.submit)
        waitUntil("the refusal") { toast() == "The verification code is not correct" }
        // After a refusal, every box of the code view must carry the parsed color on its stroke;
        // the check reads the GradientDrawable background of each item's first child.
        val red = Color.parseColor("#E53935")
        assertTrue(login.findViewById<OtpTextView>(R.id.otp_view)!!.itemViews.all {
            shadowOf(it.getChildAt(0).background as GradientDrawable).strokeColor == red })

        // The right code for the same phone is entered next, so a refused attempt must not block a
        // later correct one.
        code(login, server.otp("612345678"))
        click(login, R.id.submit)
        signedInAs(login, "612345678")
    }

    @Test
    fun theCodeScreenAsksForAWholeCodeResendsAndGoesBack() {
        register()
        val login = loginScreen().get()
        val nav = nav(login, loginHost)
        nav.navigate(R.id.loginFragment)
        nav.navigate(R.id.otpFragment, bundleOf("phone" to "612345678"))
        idle()
        // Five digits are one short, so the screen refuses locally with a toast and sends nothing,
        // which is why no wait comes before the assertion.
        code(login, "12345")
        click(login, R.id.submit)
        assertEquals("Please complete OTP Code", toast())
        click(login, R.id.resend_code)
        waitUntil("the server's answer") { toast() == "We sent a verification code to 612345678" }
        // Back must return to loginFragment, which is why it was pushed onto the stack before the
        // code screen.
        click(login, R.id.back)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aForgottenPasswordIsReplacedThroughTheCodeSent() {
        createAccount()
        val login = loginScreen().get()
        val nav = nav(login, loginHost)
        nav.navigate(R.id.loginFragment)
        idle()
        click(login, R.id.forget_password)
        // The number is typed with a leading 0, yet signedInAs expects 612345678, so the phone
        // stored after recovery is the form without that zero.
        type(login, R.id.phone, "0612345678")
        click(login, R.id.submit)
        waitUntil("the code screen") { nav.currentDestination!!.id == R.id.otpFragment }
        code(login, server.otp("0612345678"))
        click(login, R.id.submit)
        waitUntil("the new password screen") { nav.currentDestination!!.id == R.id.newPasswordFragment }
        type(login, R.id.password, "newpass1")
        type(login, R.id.confirm_password, "newpass1")
        click(login, R.id.submit)
        signedInAs(login, "612345678")
    }

    @Test
    fun aLostPasswordNeedsAKnownPhoneAndTheSamePasswordTwice() {
        val login = loginScreen().get()
        val nav = nav(login, loginHost)
        // Opens the recovery screen with no account created, so a well-formed phone still draws
        // the no-account refusal.
        nav.navigate(R.id.forgetPasswordFragment)
        idle()
        click(login, R.id.submit)
        assertEquals("Enter your phone number", text(login, R.id.phone_error))
        // Six characters give the invalid-number message and an empty field gives its own message;
        // both appear in phone_error.
        type(login, R.id.phone, "061234")
        click(login, R.id.submit)
        assertEquals("Invalid phone number", text(login, R.id.phone_error))
        type(login, R.id.phone, "0612345678")
        click(login, R.id.submit)
        waitUntil("the server's answer") { toast() == "There is no account with this phone number" }
        assertEquals(R.id.forgetPasswordFragment, nav.currentDestination!!.id)

        // The arguments are passed directly, so the new-password checks run without a real code;
        // each submit reports one failure, password first, then confirmation, then mismatch.
        nav.navigate(R.id.newPasswordFragment, bundleOf("phone" to "0612345678", "otp" to "123456"))
        idle()
        click(login, R.id.submit)
        assertEquals("Enter new password", login.findViewById<TextInputLayout>(R.id.password_layout)!!.error)
        type(login, R.id.password, "newpass1")
        click(login, R.id.submit)
        assertEquals("Re-enter password", login.findViewById<TextInputLayout>(R.id.confirm_password_layout)!!.error)
        type(login, R.id.confirm_password, "newpass2")
        click(login, R.id.submit)
        assertEquals("Password isn't matched", login.findViewById<TextInputLayout>(R.id.confirm_password_layout)!!.error)
    }

    @Test
    fun theProfileShowsTheAccountAndANewName() {
        signIn()
        val main = launch(R.id.profileFragment)
        assertEquals("Amina", text(main, R.id.name))
        assertEquals("612345678", text(main, R.id.phone))
        // Clearing the name must show the layout's error, and no change is sent.
        type(main, R.id.name, "")
        click(main, R.id.submitBtn)
        assertEquals("Name is required", main.findViewById<TextInputLayout>(R.id.name_layout)!!.error)

        type(main, R.id.name, "Amina Ali")
        click(main, R.id.submitBtn)
        waitUntil("the change") { toast() == "Successfully changed" }
        // A successful change returns to home, and reopening the profile loads the name again, so
        // the last assertion shows the new name was stored.
        assertEquals(R.id.homeFragment, nav(main).currentDestination!!.id)
        nav(main).navigate(R.id.profileFragment)
        idle()
        assertEquals("Amina Ali", text(main, R.id.name))
    }

    @Test
    fun aNewPhoneNumberIsVerifiedAndSignsIn() {
        signIn()
        val main = launch(R.id.profileFragment)
        click(main, R.id.changePhone)
        phone(main, R.id.old_phone, "612345678")
        phone(main, R.id.new_phone, "633333333")
        click(main, R.id.submitBtn)
        waitUntil("the code screen") { nav(main).currentDestination!!.id == R.id.otpFragment }
        code(main, server.otp("633333333"))
        click(main, R.id.submit)
        signedInAs(main, "633333333")
    }

    @Test
    fun changingThePhoneNeedsBothWholeNumbersAndTheOldOneRight() {
        signIn()
        val main = launch(R.id.changeNumberFragment)
        // Each triple is old number, new number and expected toast; empty fields are checked
        // before short ones, and the old number before the new.
        for ((old, new, message) in listOf(
            Triple("", "633333333", "Old number is required"),
            Triple("612345678", "", "New number is required"),
            Triple("612345", "633333333", "Complete old number"),
            Triple("612345678", "633333", "Complete new number"))) {
            phone(main, R.id.old_phone, old)
            phone(main, R.id.new_phone, new)
            click(main, R.id.submitBtn)
            assertEquals(message, toast())
        }
        // Both numbers are complete, but the old one is not the signed-in 612345678, so only the
        // server can refuse it, and the screen must stay where it is.
        phone(main, R.id.old_phone, "622222222")
        phone(main, R.id.new_phone, "633333333")
        click(main, R.id.submitBtn)
        waitUntil("the server's refusal") { toast() == "The old phone number is not yours" }
        assertEquals(R.id.changeNumberFragment, nav(main).currentDestination!!.id)
    }
}
