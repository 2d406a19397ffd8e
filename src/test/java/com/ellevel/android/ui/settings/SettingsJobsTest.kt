/*
 * Taps each settings row and checks what follows: four rows open screens inside the app, two open
 * outside pages, one shares the app, and language, dark mode and sign-out change stored
 * preferences. Rows are found by their title text, so the helper needs the string resource, not a
 * view id. The last test feeds a ResultObserver directly with sign-out answers to check that a
 * refused or empty answer hides the spinner and keeps the user signed in.
 */
package com.ellevel.android.ui.settings

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.observer.ResultObserver
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.data.remote.response.SingleResponse
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings: what each row does. */
class SettingsJobsTest : AppTest() {

    /**
     * A getter, so every read goes through the component's current preference manager.
     */
    private val prefs get() = component.providePreferenceManager().sharedPreferences

    /** Taps the settings row titled [title]. */
    private fun tap(main: Activity, title: Int) {
        // Finds the row whose title view shows the given text; idle() lets the resulting
        // navigation or intent happen before the caller checks it.
        row(main, R.id.title, main.getString(title)).performClick()
        idle()
    }

    @Test
    fun eachRowOpensWhatItNames() {
        signIn()
        val main = launch(R.id.settingsFragment)
        mapOf(R.string.your_account to R.id.profileFragment, R.string.business_info to R.id.manageBusinessFragment,
            R.string.pricing_plans to R.id.paymentFragment, R.string.feedback to R.id.feedbackFragment).forEach { (title, screen) ->
            tap(main, title)
            // Each screen is popped right after the check, so the next tap starts from the
            // settings list again.
            assertEquals(screen, destination(main))
            nav(main).popBackStack()
            idle()
        }
        tap(main, R.string.get_help)
        // Help and the privacy policy start an activity whose data is the page's address.
        assertEquals("https://legal.example/help.html", shadowOf(main).nextStartedActivity.dataString)
        tap(main, R.string.privacy_policy)
        assertEquals("https://legal.example/privacy-policy.html", shadowOf(main).nextStartedActivity.dataString)
        tap(main, R.string.share_app)
        // Sharing starts a chooser whose wrapped intent carries the text, and the text must
        // contain the app's store address.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.ellevel.android"))
    }

    @Test
    fun theLanguageAndDarkModeAreKept() {
        signIn()
        val main = launch(R.id.settingsFragment)
        tap(main, R.string.app_language)
        (lastDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Choosing the second language in the dialog stores "so" and restarts MainActivity so the
        // new language applies.
        idle()
        assertEquals("so", prefs.getString("language", null))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        tap(main, R.string.dark_mode)
        assertTrue(prefs.getBoolean("dark_mode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A fresh launch reads the stored dark-mode flag again, so the second tap turns the mode
        // off instead of on a second time.
        val again = launch(R.id.settingsFragment)
        tap(again, R.string.dark_mode)
        assertFalse(prefs.getBoolean("dark_mode", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun signingOutEndsTheSession() {
        signIn()
        val main = launch(R.id.settingsFragment)
        tap(main, R.string.sign_out)
        // Sign-out finishes the activity and starts LoginActivity; the stored flags are cleared
        // later, so they are polled.
        waitUntil("the sign-in screen") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        waitUntil("the session cleared") { !prefs.getBoolean("isLoggedIn", true) && prefs.getString("token", null) == null }
    }

    @Test
    fun aRefusedOrEmptySignOutAnswerTakesTheSpinnerDown() {
        signIn()
        val main = launch(R.id.settingsFragment)
        val settings = screen<SettingsFragment>(main)
        // The observer is fed by hand, so no server call runs; each answer follows a loading
        // state, which shows the spinner first.
        val observer = ResultObserver(5, settings)
        // One refused answer with code 401 and one null answer: both must hide the spinner without
        // ending the session.
        listOf(SingleResponse(true, "You are not signed in", 401), null).forEach { answer ->
            observer.onChanged(Result.loading<SingleResponse>())
            observer.onChanged(Result.success(answer))
            assertFalse(settings.loading.dialog!!.isShowing)
        }
        // The refused answer's message is shown as a toast, and the activity stays open, so the
        // user is not signed out.
        assertEquals("You are not signed in", toast())
        assertFalse(main.isFinishing)
    }
}
