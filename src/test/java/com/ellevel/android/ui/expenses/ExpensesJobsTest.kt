/*
 * Runs the expense list, the expense form and its edit and delete paths in the running app.
 * listWithOneExpense seeds a 25 shilling edahab Rent expense dated 2024-05-03 before launching the
 * list. row() flattens the first row into "amount method date description", so a whole row
 * compares as one string. A row tap opens a dialog whose edit or delete button rowAction presses,
 * and deletion also needs an AlertDialog confirmation. The form test checks the order of the
 * client-side messages and that the server's refusal keeps the form open.
 */
package com.ellevel.android.ui.expenses

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.data.continuations.NewExpenseCoroutine
import app.data.continuations.registerCategory
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.main.MainActivity
import com.google.android.material.chip.Chip
import common.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The expense jobs, from the expense list of the running app against the stand-in. */
class ExpensesJobsTest : AppTest() {

    /**
     * Signs in before seeding, then waits for the first row, so callers start from a filled list.
     */
    private fun listWithOneExpense(): MainActivity {
        signIn()
        runBlocking {
            NewExpenseCoroutine(component.expensesRepositoryProvider.get(), body("id" to "0", "amount" to "25", "currency" to "shilling",
                "payment_method" to "edahab", "category" to "Rent", "date" to "2024-05-03", "description" to "May"))()
        }
        val main = launch(R.id.expensesFragment)
        waitUntil("the expense") { row(main) != null }
        return main
    }

    /**
     * Returns null until the RecyclerView exists and has a child, which is what the waits poll
     * for. The four texts are joined with single spaces.
     */
    private fun row(main: MainActivity): String? = main.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.let { row ->
        listOf(R.id.amount_tv, R.id.payment_type, R.id.date_tv, R.id.description_tv).joinToString(" ") { row.findViewById<TextView>(it).text }
    }

    /** Taps the first row and presses edit_btn or delete_btn in the dialog it opens. */
    private fun rowAction(main: MainActivity, button: Int) {
        // Only the first child is tapped, so callers seed a single expense.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun anExpenseIsAddedFromTheForm() {
        signIn()
        runBlocking {
            // Registers an Expense category named Rent, so that the category picker has a row to
            // choose.
            component.categoryRepositoryProvider.get().registerCategory(
                body("category_id" to "0", "category_name" to "Rent", "category_type" to "Expense"))
        }
        val main = launch(R.id.expensesFragment)
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_expenses), text(main, R.id.no_result_tv))

        click(main, R.id.fab)
        type(main, R.id.amount_edt, "25")
        click(main, R.id.usd_dollar)
        click(main, R.id.cash_chip)
        click(main, R.id.category_edt)
        // The category field opens a list that also uses the recyclerView id, and its first row is
        // the registered Rent.
        waitUntil("the categories") { main.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals("Rent", text(main, R.id.category_edt))
        click(main, R.id.date_edt)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 4 is May, because DatePickerDialog counts months from 0, so the field then reads
        // 2024-05-03.
        picker.updateDate(2024, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2024-05-03", text(main, R.id.date_edt))
        type(main, R.id.description_edt, "May rent")
        click(main, R.id.submitBtn)

        waitUntil("the new expense in the list") { nav(main).currentDestination!!.id == R.id.expensesFragment && row(main) != null }
        // The dollar currency and cash chip are shown as $25 and Cash.
        assertEquals("$25 Cash 2024-05-03 May rent", row(main))
    }

    @Test
    fun anExpenseIsEditedInTheExpenseForm() {
        val main = listWithOneExpense()
        rowAction(main, R.id.edit_btn)
        assertEquals(R.id.newExpenseFragment, nav(main).currentDestination!!.id)
        assertEquals("Edit Expense", main.supportActionBar!!.title)
        assertEquals("Rent", text(main, R.id.category_edt))
        // The form is filled from the seeded expense, so the edahab and shilling chips are already
        // checked.
        assertTrue(main.findViewById<Chip>(R.id.edahab_chip).isChecked && main.findViewById<Chip>(R.id.sl_shilling).isChecked)
        type(main, R.id.amount_edt, "30")
        click(main, R.id.submitBtn)

        waitUntil("the changed expense") { nav(main).currentDestination!!.id == R.id.expensesFragment && row(main)?.startsWith("Sh 30") == true }
        // Only the amount changed: the method, the date and the description May stay as seeded.
        assertEquals("Sh 30 Edahab 2024-05-03 May", row(main))
    }

    @Test
    fun anExpenseIsDeletedAfterTheConfirmDialog() {
        val main = listWithOneExpense()
        rowAction(main, R.id.delete_btn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Pressing the positive button confirms the delete, and the list empties to the no-result
        // notice.
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals("Successfully deleted", toast())
    }

    @Test
    fun theExpenseFormNamesWhatIsMissingAndKeepsTheServersRefusal() {
        signIn()
        val main = launch(R.id.newExpenseFragment)
        // A missing amount is flagged on the field itself, while the currency and payment-method
        // messages appear in a snackbar, in that order.
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.enter_amount), main.findViewById<TextView>(R.id.amount_edt).error)
        type(main, R.id.amount_edt, "0")
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.select_currency), text(main, R.id.snackbar_text))
        click(main, R.id.usd_dollar)
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.payment_method_error), text(main, R.id.snackbar_text))
        click(main, R.id.zaad_chip)
        click(main, R.id.submitBtn)

        // Amount 0 passes the form and reaches the server, whose refusal arrives as a toast while
        // the form stays open.
        waitUntil("the server's answer") { toast() != null }
        assertEquals("Enter an amount above zero", toast())
        assertEquals(R.id.newExpenseFragment, nav(main).currentDestination!!.id)
        // The request built by buildExpense is written into an okio Buffer to read the body as
        // text. Since no date was picked, the date sent is today's.
        val sent = okio.Buffer().also { screen<NewExpenseFragment>(main).buildExpense().writeTo(it) }.readUtf8()
        assertTrue(sent, sent.contains("\"date\":\"${AppUtils.currentDate()}\""))
    }
}
