/*
 * Drives the app from a cold start with Robolectric. MainActivity is built with no one logged in;
 * it must finish at once and start LoginActivity, and that intent is reused to build a real
 * LoginActivity. The first test stops at the language screen. The second creates an account, logs
 * in through the form, and follows the next started intent back into MainActivity to check the
 * home screen. Each step idles the main looper so navigation and posted work settle before any
 * assertion.
 */
package com.ellevel.android

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The program as it starts: the real Ellevel application and its launcher, against the stand-in. */
class StartTest : AppTest() {

    /** The launcher, logged out: it finishes and hands over to the login flow. */
    private fun launchLoggedOut(): Intent {
        // setup() runs the activity through create, start and resume, so a redirect decided there
        // has already happened when get() returns.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        // nextStartedActivity pops the recorded intent, so reading it a second time would not
        // return this one; the intent is returned so the caller can build LoginActivity from it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun loggedOutTheLauncherLeadsToTheLanguageScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, launchLoggedOut()).setup().get()
        idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment
        assertEquals(R.id.selectLanguageFragment, host.navController.currentDestination!!.id)
        assertEquals("English", login.findViewById<TextView>(R.id.english_lng)!!.text.toString())
        assertEquals("Soomaali", login.findViewById<TextView>(R.id.somali_lng)!!.text.toString())
    }

    @Test
    fun afterLoggingInTheLauncherShowsTheHomeScreen() {
        createAccount()

        val login = Robolectric.buildActivity(LoginActivity::class.java, launchLoggedOut()).setup()
        idle()
        login.get().findViewById<TextView>(R.id.english_lng)!!.performClick()
        idle()
        login.get().findViewById<EditText>(R.id.phone)!!.setText("0612345678")
        login.get().findViewById<EditText>(R.id.password_edt)!!.setText("secret1")
        login.get().findViewById<TextView>(R.id.submit)!!.performClick()
        var next: Intent? = null
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, because the login answer
        // arrives off the main thread; each round idles first so posted callbacks run before the
        // check.
        for (i in 0 until 200) {
            idle()
            next = shadowOf(login.get()).nextStartedActivity ?: run { Thread.sleep(50); null }
            if (next != null) break
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertFalse(main.isFinishing)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertEquals(main.getString(R.string.quick_actions), main.findViewById<TextView>(R.id.quick_actions)!!.text.toString())
        val actions = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Home must list nine quick actions, and the first row's name must be the dashboard title.
        assertEquals(9, actions.adapter!!.itemCount)
        assertEquals(main.getString(R.string.title_dashboard),
            actions.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }
}
