/*
 * Drives the plans screen through its states: the three pricing plans for an unsubscribed user,
 * one row for a user who already holds a plan, and the check-out sheet. On the sheet a refused
 * payment shows an error and a completed one goes home and stores the subscribed flag. Purchases
 * made straight through the payment repository set up the server before the screen is launched. A
 * server payment is only completed after markPaid for that number.
 */
package com.ellevel.android.ui.payment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthManager
import app.data.continuations.buyPlan
import com.ellevel.android.AppTest
import com.ellevel.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Plans: the pricing plans or the active one, buying with a mobile-money number, renewing. */
class PlansJobsTest : AppTest() {

    /**
     * A getter, so each read asks the component for its current preference manager instead of
     * keeping one from construction.
     */
    private val prefs get() = component.providePreferenceManager().sharedPreferences

    /** The plans screen once the server's answer shows in [rows] rows. */
    private fun plans(rows: Int): Activity = launch(R.id.paymentFragment).also { main ->
        waitUntil("the plans") { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == rows }
    }

    /** Taps the first plan and pays for it from [phone]: the check-out sheet. */
    private fun buy(main: Activity, phone: String): Dialog {
        // Clicking the first row must open the check-out sheet before the phone field can be
        // filled, so idle() runs between the click and the destination check.
        row(main, 0).performClick()
        idle()
        assertEquals(R.id.checkOutDialogFragment, destination(main))
        // The sheet is taken as the most recent dialog, so the caller gets the same dialog whose
        // fields show the answer.
        val sheet = lastDialog()
        sheet.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        sheet.findViewById<View>(R.id.buy).performClick()
        idle()
        return sheet
    }

    @Test
    fun withoutASubscriptionThePricingPlansShow() {
        signIn()
        val main = plans(3)
        assertEquals("Monthly", row(main, 0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Yearly", row(main, 2).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun withASubscriptionTheActivePlanShows() {
        signIn()
        // Pays plan "2" outside the UI and then saves the login again, so the screen opens with
        // the session the server gives after the purchase; the screen then shows one row, expected
        // to read Quarterly.
        server.markPaid("0612345678")
        runBlocking { component.paymentRepositoryProvider.get().buyPlan("0612345678", "2") }
        AuthManager(component.providePreferenceManager()).saveLogin(login("0612345678", "secret1"))
        val main = plans(1)
        assertEquals("Quarterly", row(main, 0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aPlanIsBoughtOnceTheMobileMoneyPaymentIsMade() {
        signIn()
        val main = plans(3)
        // No payment has been marked for this number yet, so the first purchase is expected to
        // fail.
        val unpaid = buy(main, "0612345678")
        assertEquals("Monthly", unpaid.findViewById<TextView>(R.id.name).text.toString())
        waitUntil("the answer") { unpaid.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
        // The error shows the number without its leading zero: "0612345678" becomes "612345678".
        assertEquals("The payment from 612345678 was not completed", unpaid.findViewById<TextView>(R.id.error_tv).text.toString())
        assertFalse(prefs.getBoolean("subscribed", false))

        // Pops the sheet back to the plans list, so the second buy() again starts by tapping the
        // first row.
        nav(main).popBackStack()
        idle()
        server.markPaid("0612345678")
        buy(main, "0612345678")
        waitUntil("the way home") { destination(main) == R.id.homeFragment }
        // The success toast text is compared exactly as the app shows it.
        assertEquals("Hambalyo, waad iibsatey xidhmadan", toast())
        assertTrue(prefs.getBoolean("subscribed", false))
    }

    @Test
    fun theNumberMustBeCompleteAndAnActiveSubscriptionCountsAsBought() {
        signIn()
        val main = plans(3)
        // Nine digits, one short of the ten in "0612345678", so the field shows an error and the
        // sheet stays open.
        val sheet = buy(main, "061234567")
        assertEquals("Complete your phone number", sheet.findViewById<EditText>(R.id.phoneNumber).error)
        assertEquals(R.id.checkOutDialogFragment, destination(main))

        // Plan "1" is bought outside the UI first, so the retry from the same sheet meets a number
        // that already has an active subscription and still goes home as bought.
        server.markPaid("0612345678")
        runBlocking { component.paymentRepositoryProvider.get().buyPlan("0612345678", "1") }
        sheet.findViewById<EditText>(R.id.phoneNumber).setText("0612345678")
        sheet.findViewById<View>(R.id.buy).performClick()
        waitUntil("the way home") { destination(main) == R.id.homeFragment }
        assertTrue(prefs.getBoolean("subscribed", false))
    }

    @Test
    fun renewingAnExpiredPlanOpensThePlans() {
        signIn()
        // The renew button on the expired-plan screen is expected to lead to the plans screen.
        val main = launch(R.id.expiredPaymentFragment)
        click(main, R.id.payment_renew_btn)
        assertEquals(R.id.paymentFragment, destination(main))
    }
}
