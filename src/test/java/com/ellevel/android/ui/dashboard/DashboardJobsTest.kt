/*
 * Drives the dashboard of the running app. Each test signs in first, may record entries through
 * the income and expense repositories, and then launches the dashboard. It reads the summary and
 * balance-sheet rows, relabels sections through their filter dialogs, and checks that a load made
 * with the network off shows the error panel until retry brings the figures. The helpers
 * dashboard() and choose() exist so each test starts from loaded views and handles the dialogs in
 * a fixed order.
 */
package com.ellevel.android.ui.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.continuations.NewExpenseCoroutine
import com.ellevel.android.AppTest
import com.ellevel.android.R
import common.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Dashboard: the business summary and balance sheet from the server, its period, its retry. */
class DashboardJobsTest : AppTest() {

    /**
     * Launches the dashboard destination and blocks until income_dollar_tv exists, since that view
     * is absent while loading fails or is pending, so the assertions that follow read loaded
     * figures.
     */
    private fun dashboard(): Activity = launch(R.id.dashboardFragment).also { main ->
        waitUntil("the dashboard") { main.findViewById<TextView>(R.id.income_dollar_tv) != null }
    }

    /**
     * Records one 1200 dollar income paid by zaad and one 5000 shilling rent expense paid in cash,
     * both dated today, so the dashboard figures asserted below include them.
     */
    private fun record() = runBlocking {
        val today = AppUtils.currentDate()
        component.incomeRepositoryProvider.get().newIncome(body("id" to "0", "amount" to "1200", "currency" to "dollar",
            "payment_method" to "zaad", "category" to "Sales", "date" to today, "description" to ""))
        // NewExpenseCoroutine is constructed and then invoked with (), and that call performs the
        // save inside the surrounding runBlocking.
        NewExpenseCoroutine(component.expensesRepositoryProvider.get(), body("id" to "0", "amount" to "5000", "currency" to "shilling",
            "payment_method" to "cash", "category" to "Rent", "date" to today, "description" to ""))()
    }

    @Test
    fun theDashboardShowsTheBusinessAndItsBalanceSheet() {
        signIn()
        record()
        val main = dashboard()
        assertEquals(main.getString(R.string.your_business), text(main, R.id.title_tv))
        assertEquals("$1,200", text(main, R.id.income_dollar_tv))
        assertEquals("Sh 0", text(main, R.id.income_shilling_tv))
        assertEquals("Sh 5,000", text(main, R.id.expenses_shilling_tv))
        // Net income subtracts per currency: dollars 1200 − 0 = 1200, shillings 0 − 5000 = −5000,
        // and the minus sign is printed after the currency symbol.
        assertEquals("$1,200", text(main, R.id.net_income_dollar_tv))
        assertEquals("Sh -5,000", text(main, R.id.net_income_shilling_tv))
        // Row 2 of the list is the balance-sheet title row and row 3 holds its figures, one cell
        // per payment method and currency.
        assertEquals(main.getString(R.string.balance_sheet), row(main, 2).findViewById<TextView>(R.id.title_tv).text.toString())
        val sheet = row(main, 3)
        assertEquals("$1,200", sheet.findViewById<TextView>(R.id.zaad_dollar_tv).text.toString())
        assertEquals("Sh -5,000", sheet.findViewById<TextView>(R.id.cash_shilling_tv).text.toString())
        // No edahab entry was recorded, so its dollar cell shows $0 rather than staying blank.
        assertEquals("$0", sheet.findViewById<TextView>(R.id.edahab_dollar_tv).text.toString())
    }

    /** Picks period [period] in the filter dialog of the section titled in row [title]: its new label. */
    private fun choose(main: Activity, title: Int, period: Int): String {
        // The filter label sits in the section's title row; clicking it opens a list dialog in
        // which each item position is one period.
        val label = row(main, title).findViewById<TextView>(R.id.filter_tv)
        label.performClick()
        idle()
        (lastDialog() as AlertDialog).listView.performItemClick(null, period, period.toLong())
        idle()
        // Read only after idle, so the label already carries the chosen period.
        return label.text.toString()
    }

    @Test
    fun choosingAPeriodRelabelsItsSection() {
        signIn()
        val main = dashboard()
        // Position 1 of the period list is today, and position 5 is the custom filter, which also
        // opens a from/to dialog.
        assertEquals(main.getString(R.string.today), choose(main, 0, 1))
        assertEquals(main.getString(R.string.custom_filter), choose(main, 2, 5))
        lastDialog().findViewById<View>(R.id.submit).performClick()
        idle()
        // Submitting the custom range without touching its fields toasts the from and to dates
        // joined by a comma, and both are today's date.
        assertEquals(AppUtils.currentDate() + ", " + AppUtils.currentDate(), toast())
    }

    @Test
    fun afterAFailedLoadRetryBringsTheDashboard() {
        signIn()
        network(false)
        val main = launch(R.id.dashboardFragment)
        val error = main.findViewById<View>(R.id.error)
        waitUntil("the error panel") { error.visibility == View.VISIBLE }
        // With the network off the first load fails, so the summary views are never created and
        // the lookup returns null.
        assertNull(main.findViewById<TextView>(R.id.income_dollar_tv))

        network(true)
        click(main, R.id.retry_button)
        waitUntil("the dashboard") { main.findViewById<TextView>(R.id.income_dollar_tv) != null }
        assertEquals(View.GONE, error.visibility)
        // A successful retry hides the error panel again, and with nothing recorded the dollar
        // income reads $0.
        assertEquals("$0", text(main, R.id.income_dollar_tv))
    }
}
