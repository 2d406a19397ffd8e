/*
 * Checks how the MainActivity toolbar changes with the destination: notifications show only on
 * home, and the search field shows only on the search screen. Menu items are invoked directly with
 * performIdentifierAction, and the destination is read after idling.
 */
package com.ellevel.android.main

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import app.main.SearchNavListener
import com.ellevel.android.AppTest
import com.ellevel.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The toolbar: notifications on home, the search field on the search screen. */
class ToolbarJobsTest : AppTest() {

    @Test
    fun notificationsShowOnHomeAndTheSearchFieldOnItsScreen() {
        signIn()
        val main = launch()
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        val search = main.findViewById<View>(R.id.search)
        assertTrue(menu.findItem(R.id.notification).isVisible)
        assertFalse(menu.findItem(R.id.search).isVisible)
        assertEquals(View.GONE, search.visibility)

        menu.performIdentifierAction(R.id.notification, 0)
        idle()
        assertEquals(R.id.notificationFragment, destination(main))
        assertFalse(menu.findItem(R.id.notification).isVisible)

        menu.performIdentifierAction(R.id.search, 0)
        idle()
        assertEquals(R.id.searchFragment, destination(main))
        assertEquals(View.VISIBLE, search.visibility)

        // Rebuilding the menu three times must not add search listeners; NavController's private
        // listener list is read by reflection and must hold exactly one SearchNavListener.
        repeat(3) { main.invalidateOptionsMenu(); idle() }
        val listeners = NavController::class.java.getDeclaredField("onDestinationChangedListeners").apply { isAccessible = true }.get(nav(main))
        assertEquals(1, (listeners as List<*>).count { it is SearchNavListener })
    }
}
