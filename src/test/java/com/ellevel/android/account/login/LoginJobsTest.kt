/*
 * Tests the three screens in LoginActivity's nav graph: the language picker, the login form and
 * the sign-up form. loginForm opens the activity and navigates straight to the login form, at
 * reads the current destination, and error reads a TextInputLayout's message as a string or null.
 * Local validation is asserted at once. Anything that reaches the server is awaited with waitUntil
 * on a toast or destination. SignUpOptions keeps its business types between tests, so the sign-up
 * test clears them first.
 */
package com.ellevel.android.account.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.google.android.material.textfield.TextInputLayout
import options.SignUpOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The login activity's screens: language, log in, sign up. */
class LoginJobsTest : AppTest() {

    /**
     * idle() after navigate lets the fragment transaction finish, so the form's views exist for
     * findViewById.
     */
    private fun loginForm(): LoginActivity = loginScreen().get().also {
        nav(it, R.id.nav_host_fragment_activity_login).navigate(R.id.loginFragment)
        idle()
    }

    private fun at(activity: LoginActivity) = nav(activity, R.id.nav_host_fragment_activity_login).currentDestination!!.id

    /**
     * toString() turns the CharSequence error into a comparable string, and the safe call gives
     * null when the layout shows no error.
     */
    private fun error(activity: LoginActivity, layout: Int) = activity.findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun theChosenLanguageIsKeptAndAppliedToTheApp() {
        val login = loginScreen()
        click(login.get(), R.id.somali_lng)
        // Waits until the login form's password field exists instead of idling once; get() is read
        // again on each check, so it sees the controller's current activity.
        waitUntil("the login form") { login.get().findViewById<TextView>(R.id.password_edt) != null }
        assertEquals("so", component.providePreferenceManager().getString("language"))
        // The language is checked both in preferences and in the activity's configuration, and the
        // Somali text on forget_password shows that the resources switched too.
        assertEquals("so", login.get().resources.configuration.locales[0].language)
        assertEquals("Ma ilowday erayga sirta?", text(login.get(), R.id.forget_password))
        assertEquals(R.id.loginFragment, at(login.get()))
    }

    @Test
    fun logInShowsEachEmptyFieldsMessageAndTheServersAnswer() {
        createAccount()
        val login = loginForm()
        click(login, R.id.submit)
        assertEquals("Enter your phone number", text(login, R.id.phone_error))
        assertEquals("Enter your password", text(login, R.id.password_error))

        type(login, R.id.phone, "61a")
        type(login, R.id.password_edt, "wrong")
        click(login, R.id.submit)
        assertEquals("Invalid phone number", text(login, R.id.phone_error))
        // A non-empty password clears its message to empty text, while the bad phone still
        // reports.
        assertEquals("", text(login, R.id.password_error))

        type(login, R.id.phone, "0612345678")
        click(login, R.id.submit)
        waitUntil("the server's answer") { toast() == "The phone number or password is not correct" }
        // A refused login must start no activity; nextStartedActivity is null when nothing was
        // started.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signingUpOpensTheCodeScreenForThatPhone() {
        // Clearing the types forces them to load again, and the wait holds until the list is
        // filled before create_account is tapped.
        SignUpOptions.businessTypes.clear()
        val login = loginForm()
        waitUntil("the business types") { SignUpOptions.businessTypes.isNotEmpty() }
        click(login, R.id.create_account)
        assertEquals("Shop", login.findViewById<AutoCompleteTextView>(R.id.business_type).adapter.getItem(0).toString())
        assertEquals("Hargeisa", login.findViewById<AutoCompleteTextView>(R.id.location).adapter.getItem(0).toString())

        type(login, R.id.username, "Amina")
        type(login, R.id.phone, "612345678")
        type(login, R.id.password, "secret1")
        type(login, R.id.business_name, "Amina Shop")
        type(login, R.id.business_type, "Shop")
        type(login, R.id.location, "Hargeisa")
        click(login, R.id.submit)
        waitUntil("the code screen") { at(login) == R.id.otpFragment }
        // The notice is the verify text, a space, and the phone as entered.
        assertEquals(login.getString(R.string.verify_phone_text) + " 612345678", text(login, R.id.otp_notice))
        // The code issued for that phone has six characters, the length the code screen asks for.
        assertEquals(6, server.otp("612345678")!!.length)
    }

    @Test
    fun signUpChecksEachFieldInTurnAndShowsTheServersRefusal() {
        createAccount()
        val login = loginForm()
        click(login, R.id.create_account)
        click(login, R.id.submit)
        assertEquals("Enter your name", error(login, R.id.name_layout))
        type(login, R.id.username, "Amina")
        click(login, R.id.submit)
        assertEquals("Enter your phone number", text(login, R.id.phone_error))
        type(login, R.id.phone, "61234")
        click(login, R.id.submit)
        assertEquals("Invalid phone number", text(login, R.id.phone_error))
        type(login, R.id.phone, "612345678")
        click(login, R.id.submit)
        // Once the phone is valid its message is empty and the password reports next; sign-up
        // checks its fields top to bottom and shows one failure per submit.
        assertEquals("", text(login, R.id.phone_error))
        assertEquals("Enter your password", error(login, R.id.password_layout))
        type(login, R.id.password, "secret1")
        click(login, R.id.submit)
        assertEquals("Enter your business name", error(login, R.id.person_layout))
        type(login, R.id.business_name, "Amina Shop")
        click(login, R.id.submit)
        assertEquals("Choose business type", error(login, R.id.type_layout))
        // Location is never typed, yet this submit reaches the server, whose refusal comes from
        // the account createAccount made for this phone.
        type(login, R.id.business_type, "Shop")
        click(login, R.id.submit)
        waitUntil("the server's refusal") { toast() == "An account with this phone number already exists" }
        assertEquals(R.id.signUpFragment, at(login))
    }

    @Test
    fun theTermsAndPrivacyLinksOpenTheirPages() {
        val login = loginForm()
        click(login, R.id.create_account)
        val legal = login.findViewById<TextView>(R.id.signUpPrivacy)!!
        // Collects every ClickableSpan over the whole text; their order, mapped to the text each
        // covers, must be terms then privacy.
        val links = (legal.text as Spanned).getSpans(0, legal.length(), ClickableSpan::class.java)
        assertEquals(listOf("Terms of Service", "Privacy Policy"),
            links.map { legal.text.subSequence((legal.text as Spanned).getSpanStart(it), (legal.text as Spanned).getSpanEnd(it)).toString() })
        // Each span's onClick starts a view intent, and reading nextStartedActivity pops it, so
        // the two checks see only their own intent.
        links[0].onClick(legal)
        assertEquals("http://legal.example/terms_condition.html", shadowOf(login).nextStartedActivity.dataString)
        links[1].onClick(legal)
        assertEquals("https://legal.example/privacy-policy.html", shadowOf(login).nextStartedActivity.dataString)
    }
}
