/*
 * Checks each quick action on home against SignUpOptions.items: tapping the row at an item's index
 * must reach that item's route, and popping the back stack returns home for the next item.
 */
package com.ellevel.android.ui.home

import com.ellevel.android.AppTest
import options.SignUpOptions
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home: each quick action opens its screen. */
class HomeJobsTest : AppTest() {

    @Test
    fun eachQuickActionOpensItsScreen() {
        signIn()
        val main = launch()
        SignUpOptions.items.forEachIndexed { position, menu ->
            row(main, position).performClick()
            idle()
            // The route's resource name is the failure message, so a failure names the action that
            // went astray.
            assertEquals(main.resources.getResourceName(menu.route), menu.route, destination(main))
            nav(main).popBackStack()
            idle()
        }
    }
}
