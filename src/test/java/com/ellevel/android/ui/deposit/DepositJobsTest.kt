/*
 * Exercises the deposit list, its balance card, its period filters, the make-deposit form and the
 * per-customer deposit list through the views of the running app. Deposits are seeded through the
 * deposit repository, and then the deposit destination is launched. The tests poll with waitUntil
 * until rows and card figures settle, because loading is asynchronous. Dialogs opened by row taps
 * and the filter menu are reached with lastDialog, and date pickers are answered through pick.
 * Navigation is checked through the nav controller's current destination and the back-stack
 * arguments.
 */
package com.ellevel.android.ui.deposit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.main.MainActivity
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A tall screen, so the list below the balance card shows every row. */
@Config(qualifiers = "h1000dp")
class DepositJobsTest : AppTest() {
    /**
     * Today's date in ISO yyyy-mm-dd form, used as the default deposit date so that seeded entries
     * fall inside a today filter.
     */
    private val today = LocalDate.now().toString()

    /**
     * Seeds one deposit for a customer id returned by customer(). It sends id 0, an empty
     * customer_name, a zaad payment and deposit_type cashin or cashout, and passes "Saving" as the
     * first argument.
     */
    private fun deposit(customer: String, amount: String, currency: String, type: String, date: String = today) = runBlocking {
        component.depositRepositoryProvider.get().newDeposit("Saving", body("id" to "0", "customer" to customer, "customer_name" to "",
            "amount" to amount, "currency" to currency, "payment_method" to "zaad", "date" to date, "description" to "", "deposit_type" to type))
    }

    /**
     * Reads the card in a fixed order: money in $ and Sh, money out $ and Sh, then balance $ and
     * Sh. Tests index into this list, so index 0 is dollars in, index 2 is dollars out and index 4
     * is the dollar balance.
     */
    private fun card(main: MainActivity) = listOf(R.id.money_in_dollar_tv, R.id.money_in_shilling_tv, R.id.money_out_dollar_tv,
        R.id.money_out_shilling_tv, R.id.balance_dollar_tv, R.id.balance_shilling_tv).map { text(main, it) }

    /**
     * DatePickerDialog counts months from 0, hence monthValue − 1. Only the latest dialog is
     * answered, and idle lets the chosen date reach its field.
     */
    private fun pick(date: LocalDate) {
        (lastDialog() as DatePickerDialog).apply { updateDate(date.year, date.monthValue - 1, date.dayOfMonth) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theListShowsTheDepositsAndTheServersTotals() {
        signIn()
        val ali = customer("Ali", "0631111111")
        deposit(ali, "100", "dollar", "cashin")
        deposit(ali, "5000", "shilling", "cashin")
        deposit(ali, "30", "dollar", "cashout")
        val main = launch(R.id.depositFragment)
        // Rows come newest first, so the three deposits appear in reverse order of recording.
        waitUntil("the deposits") { rows(main, R.id.amount_tv) == listOf("$30", "Sh 5,000", "$100") }
        // Totals are kept per currency: $100 in and $30 out leave a $70 balance, while Sh 5,000 in
        // and nothing out leave Sh 5,000.
        waitUntil("the totals") { card(main) == listOf("$100", "Sh 5,000", "$30", "Sh 0", "$70", "Sh 5,000") }
        assertEquals(listOf("Ali", "Ali", "Ali"), rows(main, R.id.name))
    }

    @Test
    fun aFailedLoadShowsTheErrorPanelAndRetryReloadsToTheEmptyNotice() {
        signIn()
        network(false)
        val main = launch(R.id.depositFragment)
        waitUntil("the error panel") { main.findViewById<View>(R.id.error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.network).visibility)
        network(true)
        click(main, R.id.retry_button)
        // No deposits are seeded, so a successful reload ends on the no-result notice rather than
        // a list.
        waitUntil("the empty notice") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_deposit), text(main, R.id.no_result_tv))
        assertEquals(View.GONE, main.findViewById<View>(R.id.error).visibility)
    }

    @Test
    fun filterByAPresetPeriodAndByDates() {
        signIn()
        val ali = customer("Ali", "0631111111")
        deposit(ali, "100", "dollar", "cashin")
        // Dated in 2020, this cashout lies outside today's period, and both filter passes below
        // depend on that.
        deposit(ali, "30", "dollar", "cashout", "2020-03-01")
        val main = launch(R.id.depositFragment)
        waitUntil("the deposits") { rows(main, R.id.amount_tv).size == 2 }

        menu(main, R.id.filter)
        (lastDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Filter position 1 keeps only today's $100 cashin, so the dollar balance equals it.
        waitUntil("today's deposits") { rows(main, R.id.amount_tv) == listOf("$100") && card(main)[4] == "$100" }

        menu(main, R.id.filter)
        (lastDialog() as AlertDialog).listView.performItemClick(null, 5, 5)
        // Position 5 opens the from/to dialog. It is captured now, because once the pickers open
        // lastDialog returns them instead.
        val dates = lastDialog()
        dates.findViewById<View>(R.id.from_date_edt).performClick()
        pick(LocalDate.of(2020, 3, 1))
        dates.findViewById<View>(R.id.to_date_edt).performClick()
        pick(LocalDate.of(2020, 3, 31))
        dates.findViewById<View>(R.id.submit).performClick()
        // Only the 2020 cashout falls in March 2020, so money in is $0 and Sh 0 and money out is
        // $30.
        waitUntil("March's deposits") { rows(main, R.id.amount_tv) == listOf("$30") && card(main).take(3) == listOf("$0", "Sh 0", "$30") }
    }

    @Test
    fun recordMoneyInAndOutWithACustomerPickedInSearchAfterTheFormsMessages() {
        signIn()
        customer("Ali", "0631111111")
        val main = launch(R.id.depositFragment)
        waitUntil("the empty notice") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        click(main, R.id.money_in_layout)
        // The money-in tile navigates with deposit_type cashin in the destination's arguments.
        assertEquals("cashin", nav(main).currentBackStackEntry!!.arguments!!.getString("deposit_type"))
        // The form reports the first missing field by toast, in this order: customer, amount,
        // payment method, currency.
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.select_customer), toast())

        click(main, R.id.name_edt)
        // The name field opens the customer search with navigation take_loan. Picking a row there
        // returns to the form with the name filled in.
        assertEquals("take_loan", nav(main).currentBackStackEntry!!.arguments!!.getString("navigation"))
        waitUntil("the customer") { rows(main, R.id.customer_name) == listOf("Ali") }
        row(main, R.id.customer_name, "Ali").performClick()
        idle()
        assertEquals(R.id.makeDepositFragment, nav(main).currentDestination!!.id)
        assertEquals("Ali", text(main, R.id.name_edt))

        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.enter_amount), toast())
        // The form accepts amount 0 and moves on to the next missing field; only the server
        // rejects it, further down.
        type(main, R.id.amount_edt, "0")
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.payment_method_error), toast())
        main.findViewById<Chip>(R.id.zaad_chip).isChecked = true
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.select_currency), toast())
        click(main, R.id.usd)

        // The date field opens a date picker and then a time picker, and the field shows both
        // together as yyyy-MM-dd HH:mm.
        click(main, R.id.date_edt)
        pick(LocalDate.of(2024, 5, 6))
        (lastDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("2024-05-06 09:30", text(main, R.id.date_edt))
        click(main, R.id.submitBtn)
        // The server refuses amount 0, and its message arrives as a toast.
        waitUntil("the server's refusal") { toast() == "Enter an amount above zero" }
        type(main, R.id.amount_edt, "250")
        click(main, R.id.submitBtn)
        waitUntil("the new entry") { nav(main).currentDestination!!.id == R.id.depositFragment && rows(main, R.id.amount_tv) == listOf("$250") }
        // The row shows the picked date and time, not the moment of saving.
        assertEquals("2024-05-06 09:30", rows(main, R.id.date_tv).single())

        // A money-out entry of 50 dollars in cash follows, which leaves the card at $50 out and a
        // balance of $250 − $50 = $200.
        click(main, R.id.money_out_layout)
        click(main, R.id.name_edt)
        waitUntil("the customer") { rows(main, R.id.customer_name) == listOf("Ali") }
        row(main, R.id.customer_name, "Ali").performClick()
        idle()
        type(main, R.id.amount_edt, "50")
        main.findViewById<Chip>(R.id.cash_chip).isChecked = true
        click(main, R.id.usd)
        click(main, R.id.submitBtn)
        waitUntil("the money out") { rows(main, R.id.amount_tv).size == 2 && card(main)[2] == "$50" && card(main)[4] == "$200" }
    }

    @Test
    fun editADepositFromItsRowThenDeleteIt() {
        signIn()
        val ali = customer("Ali", "0631111111")
        deposit(ali, "100", "dollar", "cashin")
        val main = launch(R.id.depositFragment)
        waitUntil("the deposit") { rows(main, R.id.amount_tv) == listOf("$100") }
        // Tapping a row opens a detail dialog with edit, delete and view-customer buttons.
        row(main, R.id.amount_tv, "$100").performClick()
        idle()
        lastDialog().findViewById<View>(R.id.edit_btn).performClick()
        idle()
        assertEquals(R.id.makeDepositFragment, nav(main).currentDestination!!.id)
        assertEquals("Ali", text(main, R.id.name_edt))
        type(main, R.id.amount_edt, "120")
        click(main, R.id.submitBtn)
        // Editing replaces the row rather than adding another, and the money-in total follows the
        // new $120.
        waitUntil("the changed deposit") { rows(main, R.id.amount_tv) == listOf("$120") && card(main)[0] == "$120" }

        row(main, R.id.amount_tv, "$120").performClick()
        idle()
        lastDialog().findViewById<View>(R.id.delete_btn).performClick()
        idle()
        // After the confirming press the list empties to the no-result notice, and the success
        // message is toasted.
        press()
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals("Successfully deleted", toast())
    }

    @Test
    fun oneCustomersDepositsUnderTheirName() {
        signIn()
        val ali = customer("Ali", "0631111111")
        val faadumo = customer("Faadumo", "0632222222")
        deposit(ali, "100", "dollar", "cashin")
        deposit(faadumo, "7", "dollar", "cashin")
        deposit(ali, "40", "dollar", "cashout")
        val main = launch(R.id.depositFragment)
        waitUntil("the deposits") { rows(main, R.id.amount_tv).size == 3 }
        // Ali's $100 row opens the dialog that leads to his own list, and Faadumo's deposit is
        // left out of that list.
        row(main, R.id.amount_tv, "$100").performClick()
        idle()
        lastDialog().findViewById<View>(R.id.view_customer_btn).performClick()
        idle()
        assertEquals(R.id.depositByPersonFragment, nav(main).currentDestination!!.id)
        assertEquals("Ali", main.supportActionBar!!.title)
        waitUntil("Ali's deposits") { rows(main, R.id.amount_tv) == listOf("$40", "$100") && rows(main, R.id.name).toSet() == setOf("Ali") }
        // The per-customer card prints one decimal place, so it shows $100.0 in and a balance of
        // $100 − $40 = $60.0, unlike the whole-number main list.
        waitUntil("Ali's totals") { card(main)[0] == "$100.0" && card(main)[4] == "$60.0" }
    }
}
