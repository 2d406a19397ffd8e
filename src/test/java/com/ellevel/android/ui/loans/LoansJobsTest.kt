/*
 * Tests the loan list, its totals, its period filters, the cash-in and cash-out forms, the detail
 * dialog and the per-customer loan list. Loans are seeded through the loan repository. rows()
 * reads name and amount from the list children that carry an amount_tv, and totals() joins the
 * dollar and shilling totals with a space, so each check compares one string. Dialogs come from
 * ShadowDialog's latest dialog, so each step reads dialog() again after the action that opened it.
 * Totals count a cashout as positive and a cashin as negative.
 */
package com.ellevel.android.ui.loans

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The loan screens, driven through their views against the stand-in (a tall screen shows every row). */
@Config(qualifiers = "h1200dp")
class LoansJobsTest : AppTest() {

    /**
     * Seeds one cash loan for a customer id, sending an empty date unless one is given.
     * runBlocking(Dispatchers.IO) runs the repository call on the IO dispatcher while blocking the
     * test thread.
     */
    private fun loan(customer: String, amount: String, currency: String, type: String, date: String = "") = runBlocking(Dispatchers.IO) {
        component.loanRepositoryProvider.get().newLoan(body("id" to "0", "customer" to customer, "amount" to amount,
            "currency" to currency, "payment_method" to "cash", "date" to date, "description" to "", "loan_type" to type), true)
    }

    /**
     * Children without an amount_tv are skipped, and only attached children are seen, which is why
     * the class asks for a tall screen.
     */
    private fun rowViews(activity: MainActivity): List<View> {
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.amount_tv) != null }
    }

    /** The rows the list shows, as "name amount". */
    private fun rows(activity: MainActivity) = rowViews(activity)
        .map { it.requireViewById<TextView>(R.id.name).text.toString() + " " + it.requireViewById<TextView>(R.id.amount_tv).text }

    /**
     * Example: "$60 Sh 5,000", with the dollar total first.
     */
    private fun totals(activity: MainActivity) = text(activity, R.id.dollar_tv) + " " + text(activity, R.id.shilling_tv)

    /**
     * isShown is false when the view or any ancestor is hidden, so this reads what is actually
     * visible, not only the view's own flag.
     */
    private fun shown(activity: MainActivity, id: Int) = activity.requireViewById<View>(id).isShown

    private fun title(activity: MainActivity) = activity.supportActionBar!!.title.toString()

    /**
     * Always the most recently shown dialog, so a caller must capture a dialog before opening
     * another one over it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun clickIn(dialog: Dialog, id: Int) {
        dialog.requireViewById<View>(id).performClick()
        idle()
    }

    /** Submits the loan form and returns the message it shows. */
    private fun submit(activity: MainActivity): String? {
        // The toast is read straight after the click, so it holds the form's own message; server
        // replies need a wait.
        click(activity, R.id.submitBtn)
        return toast()
    }

    /** Picks the customer on the search screen the form's customer field opens. */
    private fun pickCustomer(activity: MainActivity, name: String) {
        // The name field navigates to the search screen, and the wait covers the customer list
        // loading.
        click(activity, R.id.name_edt)
        assertEquals(R.id.searchFragment, nav(activity).currentDestination!!.id)
        waitUntil("the customers") { activity.findViewById<TextView>(R.id.customer_name) != null }
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.customer_name)?.text == name }.performClick()
        idle()
        // Picking returns to the form with the chosen name in its field.
        assertEquals(name, text(activity, R.id.name_edt))
    }

    /** Clicks a date field and picks [date] in the picker it opens. */
    private fun pickDate(field: View, date: LocalDate) {
        field.performClick()
        idle()
        val picker = dialog() as DatePickerDialog
        // Months are converted to the picker's zero-based count.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theListShowsLoansWithTheirTotals() {
        signIn()
        val ali = customer("Ali", "0631111111")
        loan(ali, "100", "dollar", "cashout")
        loan(ali, "5000", "shilling", "cashout")
        loan(ali, "40", "dollar", "cashin")

        // Launched at home, the test reaches the loans screen through the home row whose name
        // equals title_loans.
        val main = launch()
        val home = main.requireViewById<RecyclerView>(R.id.recyclerView)
        (0 until home.childCount).map { home.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.name).text == main.getString(R.string.title_loans) }.performClick()
        idle()
        waitUntil("the loans") { rows(main).size == 3 }
        // Rows come newest first; the dollar total is 100 lent − 40 returned = $60, and shillings
        // are 5,000.
        assertEquals(listOf("Ali $40", "Ali Sh 5,000", "Ali $100"), rows(main))
        assertEquals("$60 Sh 5,000", totals(main))
    }

    @Test
    fun anEmptyListShowsItsNoticeAndAFailedLoadTheErrorPanelWhoseRetryReloads() {
        signIn()
        network(false)
        val main = launch(R.id.loansFragment)
        waitUntil("the error panel") { shown(main, R.id.error) }
        // After a failed load the empty notice stays hidden, so the error panel and the notice
        // never show together here.
        assertFalse(shown(main, R.id.no_result))

        network(true)
        click(main, R.id.retry_button)
        waitUntil("the empty notice") { shown(main, R.id.no_result) }
        assertFalse(shown(main, R.id.error))
        assertEquals(main.getString(R.string.no_loans), text(main, R.id.no_result_tv))
    }

    @Test
    fun filtersPickLoansByPeriodAndByDates() {
        signIn()
        val ali = customer("Ali", "0631111111")
        loan(ali, "100", "dollar", "cashout")
        // The first loan is sent with an empty date and still counts as this month's, while this
        // one lies in March 2020.
        loan(ali, "7000", "shilling", "cashout", "2020-03-05")
        val main = launch(R.id.loansFragment)
        waitUntil("the loans") { rows(main).size == 2 }

        shadowOf(main).clickMenuItem(R.id.filter)
        (dialog() as AlertDialog).listView.performItemClick(null, 3, 3)
        // Position 3 of the period list is this month.
        waitUntil("this month's loans") { rows(main) == listOf("Ali $100") }
        assertEquals("$100 Sh 0", totals(main))

        shadowOf(main).clickMenuItem(R.id.filter)
        (dialog() as AlertDialog).listView.performItemClick(null, 5, 5)
        // The range dialog is held before pickDate opens the pickers, which then become the latest
        // dialog.
        val range = dialog()
        pickDate(range.requireViewById(R.id.from_date_edt), LocalDate.of(2020, 3, 1))
        pickDate(range.requireViewById(R.id.to_date_edt), LocalDate.of(2020, 3, 31))
        clickIn(range, R.id.submit)
        waitUntil("March's loans") { rows(main) == listOf("Ali Sh 7,000") }
        // Only the March 2020 loan remains, so the totals read $0 and Sh 7,000.
        assertEquals("$0 Sh 7,000", totals(main))
    }

    @Test
    fun aCashInLoanIsRecordedOnceEveryFieldIsFilled() {
        signIn()
        customer("Ali", "0631111111")
        val main = launch(R.id.loansFragment)
        click(main, R.id.money_in_layout)
        assertEquals(main.getString(R.string.cash_in), title(main))

        // Each submit reports the first missing field in this order: customer, amount, payment
        // method, currency.
        assertEquals(main.getString(R.string.select_customer), submit(main))
        pickCustomer(main, "Ali")
        assertEquals(main.getString(R.string.enter_amount), submit(main))
        type(main, R.id.amount_edt, "250")
        assertEquals(main.getString(R.string.payment_method_error), submit(main))
        click(main, R.id.zaad_chip)
        assertEquals(main.getString(R.string.select_currency), submit(main))
        click(main, R.id.usd)
        submit(main)

        waitUntil("the list") { nav(main).currentDestination!!.id == R.id.loansFragment && rows(main) == listOf("Ali $250") }
        // A cash-in loan counts negative, so $0 − $250 prints as $-250.
        assertEquals("$-250 Sh 0", totals(main))
    }

    @Test
    fun aCashOutLoanTakesNoPaymentMethodAndShowsTheServersRefusal() {
        signIn()
        customer("Ali", "0631111111")
        val main = launch(R.id.loansFragment)
        click(main, R.id.money_out_layout)
        assertEquals(main.getString(R.string.cash_out), title(main))
        // The cash-out form hides the payment-method chips, so its submit needs no method.
        assertFalse(shown(main, R.id.payment_method_chip_group))

        pickCustomer(main, "Ali")
        pickDate(main.requireViewById(R.id.date_edt), LocalDate.of(2020, 3, 5))
        assertEquals("2020-03-05", text(main, R.id.date_edt))
        click(main, R.id.ssh)
        type(main, R.id.amount_edt, "0")
        submit(main)
        // Amount 0 passes the form, but the server refuses it and the form stays on the take-loan
        // screen.
        waitUntil("the refusal") { toast() == "Enter an amount above zero" }
        assertEquals(R.id.takeLoanFragment, nav(main).currentDestination!!.id)

        type(main, R.id.amount_edt, "3000")
        submit(main)
        waitUntil("the list") { nav(main).currentDestination!!.id == R.id.loansFragment && rows(main) == listOf("Ali Sh 3,000") }
        // The row shows the picked date rather than today's.
        assertEquals("2020-03-05", text(main, R.id.date_tv))
        assertEquals("$0 Sh 3,000", totals(main))
    }

    @Test
    fun aRowsDetailDialogEditsAndDeletesTheLoan() {
        signIn()
        val ali = customer("Ali", "0631111111")
        loan(ali, "100", "dollar", "cashout")
        val main = launch(R.id.loansFragment)
        waitUntil("the loans") { rows(main).size == 1 }

        rowViews(main)[0].performClick()
        idle()
        // The detail dialog repeats the row's amount.
        assertEquals("$100", dialog().requireViewById<TextView>(R.id.amount_tv).text.toString())
        clickIn(dialog(), R.id.edit_btn)
        assertEquals(main.getString(R.string.cash_out), title(main))
        assertEquals("Ali", text(main, R.id.name_edt))
        type(main, R.id.amount_edt, "120")
        submit(main)
        waitUntil("the edited loan") { nav(main).currentDestination!!.id == R.id.loansFragment && rows(main) == listOf("Ali $120") }
        assertEquals("$120 Sh 0", totals(main))

        rowViews(main)[0].performClick()
        idle()
        clickIn(dialog(), R.id.delete_btn)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button cancels the delete, so the loan is still listed.
        assertEquals(listOf("Ali $120"), rows(main))
        rowViews(main)[0].performClick()
        idle()
        clickIn(dialog(), R.id.delete_btn)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms, and the list empties to the no-result notice.
        waitUntil("the deletion") { shown(main, R.id.no_result) }
        assertEquals("Successfully deleted", toast())
    }

    @Test
    fun oneCustomersLoansShowUnderTheCustomersName() {
        signIn()
        val ali = customer("Ali", "0631111111")
        val hodan = customer("Hodan", "0632222222")
        loan(ali, "100", "dollar", "cashout")
        loan(hodan, "2000", "shilling", "cashout")
        loan(hodan, "500", "shilling", "cashin")
        val main = launch(R.id.loansFragment)
        waitUntil("the loans") { rows(main).size == 3 }

        rowViews(main).first { it.requireViewById<TextView>(R.id.name).text == "Hodan" }.performClick()
        idle()
        clickIn(dialog(), R.id.view_customer_btn)
        assertEquals(R.id.loansByCustomerFragment, nav(main).currentDestination!!.id)
        assertEquals("Hodan", title(main))
        waitUntil("Hodan's loans") { rows(main) == listOf("Hodan Sh 500", "Hodan Sh 2,000") }
        // Hodan borrowed Sh 2,000 and returned 500, leaving 1,500. This card prints Sh with no
        // space, unlike the main list's Sh 5,000.
        assertEquals("$0 Sh1,500", totals(main))
    }
}
