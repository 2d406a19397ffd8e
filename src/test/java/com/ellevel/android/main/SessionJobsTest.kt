/*
 * Tests the session around MainActivity: signing out from the settings list, and the version check
 * made when the screen starts. After signing out, MainActivity is built again to prove that the
 * logged-out state lasts. The update tests use server.publishVersion to make the server's version
 * newer, or leave it as it is.
 */
package com.ellevel.android.main

import androidx.recyclerview.widget.RecyclerView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.data.remote.util.Status
import com.ellevel.android.forceupdate.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen's session: signing out, and the update check at its start. */
class SessionJobsTest : AppTest() {

    @Test
    fun signingOutFromSettingsLeadsToTheLoginScreenForGood() {
        signIn()
        val main = launch(R.id.settingsFragment)
        val rows = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Sign out is the last row, so the list is scrolled there and idled so that row is bound
        // before its view holder is read.
        val last = rows.adapter!!.itemCount - 1
        rows.scrollToPosition(last)
        idle()
        val signOut = rows.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals(main.getString(R.string.sign_out), (signOut as android.widget.TextView).text.toString())
        signOut.performClick()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        assertTrue(main.isFinishing)
        // The flag is read with a default of true, so the wait ends only once false is actually
        // stored.
        waitUntil("the session to end") { !component.providePreferenceManager().sharedPreferences.getBoolean("isLoggedIn", true) }

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerVersionOnTheServerOpensTheUpdateScreenWithItsMessage() {
        signIn()
        // Publishing version 2 makes the server's version newer, so launching alone must start
        // ForceUpdateActivity.
        server.publishVersion(2)
        val main = launch()
        val update = started(main)
        assertEquals(ForceUpdateActivity::class.java.name, update.component!!.className)
        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, update).setup().get()
        assertEquals("A new version of the app is available", text(screen, R.id.message))
    }

    @Test
    fun theSameVersionOnTheServerShowsNothing() {
        signIn()
        val main = launch()
        // Waits for the update call to succeed, then idles so anything it triggers has run before
        // checking that nothing was started.
        waitUntil("the update check") { main.viewModel.value.updates.value?.status == Status.Success }
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
    }
}
