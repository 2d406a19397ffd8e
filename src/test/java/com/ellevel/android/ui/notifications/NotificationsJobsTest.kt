/*
 * Signs in, opens the notifications screen and waits for the server's list to hold exactly one
 * item. It then taps that item and expects the detail screen to show the notification's full text.
 */
package com.ellevel.android.ui.notifications

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Notifications: the server's list, and one notification's text. */
class NotificationsJobsTest : AppTest() {

    @Test
    fun theServersNotificationsShowAndOpen() {
        signIn()
        val main = launch(R.id.notificationFragment)
        // Polls the adapter's item count, not the visible rows, because the list only fills once
        // the server has answered.
        waitUntil("the notifications") { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        val welcome = row(main, 0)
        assertEquals("Welcome", welcome.findViewById<TextView>(R.id.title).text.toString())
        // The idle() call lets the tap's navigation run before the destination and the detail text
        // are read.
        welcome.performClick()
        idle()
        assertEquals(R.id.notificationDetailFragment, destination(main))
        assertEquals("Welcome to your business books, Amina!", text(main, R.id.notification))
    }
}
