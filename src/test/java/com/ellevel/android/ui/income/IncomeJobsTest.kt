/*
 * Runs the income list, the income form and its edit and delete paths in the running app.
 * listWithOneIncome seeds an 80 dollar zaad Sales income dated 2024-05-03 described "Shop sales"
 * before launching the list. row() flattens the first row into "amount method date description"
 * for single-string comparison. A row tap opens a dialog whose edit or delete button rowAction
 * presses, and deletion needs the AlertDialog's positive button as well. The form test checks the
 * order of client-side messages and that the server's refusal keeps the form.
 */
package com.ellevel.android.ui.income

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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

/** The income jobs, from the income list of the running app against the stand-in. */
class IncomeJobsTest : AppTest() {

    /**
     * Signs in before seeding, then waits until the list shows a first row.
     */
    private fun listWithOneIncome(): MainActivity {
        signIn()
        runBlocking {
            component.incomeRepositoryProvider.get().newIncome(body("id" to "0", "amount" to "80", "currency" to "dollar",
                "payment_method" to "zaad", "category" to "Sales", "date" to "2024-05-03", "description" to "Shop sales"))
        }
        val main = launch(R.id.incomeFragment)
        waitUntil("the income") { row(main) != null }
        return main
    }

    /**
     * Returns null while the list or its first child is missing. The four texts are joined with
     * single spaces, for example "$80 Zaad 2024-05-03 Shop sales".
     */
    private fun row(main: MainActivity): String? = main.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.let { row ->
        listOf(R.id.amount_tv, R.id.payment_type, R.id.date_tv, R.id.description_tv).joinToString(" ") { row.findViewById<TextView>(it).text }
    }

    /** Taps the first row and presses edit_btn or delete_btn in the dialog it opens. */
    private fun rowAction(main: MainActivity, button: Int) {
        // Acts on the first child only, so exactly one income is expected.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun incomeIsAddedFromTheForm() {
        signIn()
        runBlocking {
            // Registers an Income category named Sales, so that the category picker offers it as
            // its first row.
            component.categoryRepositoryProvider.get().registerCategory(
                body("category_id" to "0", "category_name" to "Sales", "category_type" to "Income"))
        }
        val main = launch(R.id.incomeFragment)
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_income), text(main, R.id.no_result_tv))

        click(main, R.id.fab)
        type(main, R.id.amount_edt, "80")
        click(main, R.id.usd_dollar)
        click(main, R.id.zaad_chip)
        click(main, R.id.category_edt)
        // The picker's list uses the recyclerView id too, so the wait polls until its rows are
        // drawn.
        waitUntil("the categories") { main.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals("Sales", text(main, R.id.category_edt))
        click(main, R.id.date_edt)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so 4 means May and the field reads 2024-05-03.
        picker.updateDate(2024, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2024-05-03", text(main, R.id.date_edt))
        type(main, R.id.description_edt, "Shop sales")
        click(main, R.id.submitBtn)

        waitUntil("the new income in the list") { nav(main).currentDestination!!.id == R.id.incomeFragment && row(main) != null }
        // Dollars print as $80 and the zaad chip as Zaad.
        assertEquals("$80 Zaad 2024-05-03 Shop sales", row(main))
    }

    @Test
    fun incomeIsEditedInTheIncomeForm() {
        val main = listWithOneIncome()
        rowAction(main, R.id.edit_btn)
        assertEquals("Edit Income", main.supportActionBar!!.title)
        assertEquals("Sales", text(main, R.id.category_edt))
        // The edit form opens with the seeded zaad and dollar choices already checked.
        assertTrue(main.findViewById<Chip>(R.id.zaad_chip).isChecked && main.findViewById<Chip>(R.id.usd_dollar).isChecked)
        type(main, R.id.amount_edt, "90")
        // Switching to the cash chip changes the payment method, which the row then shows as Cash.
        click(main, R.id.cash_chip)
        click(main, R.id.submitBtn)

        waitUntil("the changed income") { nav(main).currentDestination!!.id == R.id.incomeFragment && row(main)?.startsWith("$90") == true }
        // Date and description keep their seeded values; only the amount and the method changed.
        assertEquals("$90 Cash 2024-05-03 Shop sales", row(main))
    }

    @Test
    fun incomeIsDeletedAfterTheConfirmDialog() {
        val main = listWithOneIncome()
        rowAction(main, R.id.delete_btn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        // After the confirmation the list empties and the success message is toasted.
        assertEquals("Successfully deleted", toast())
    }

    @Test
    fun theIncomeFormNamesWhatIsMissingAndKeepsTheServersRefusal() {
        signIn()
        val main = launch(R.id.newIncomeFragment)
        // An empty amount is flagged on the field, and then the currency and payment-method
        // messages arrive by snackbar, in that order.
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.enter_amount), main.findViewById<TextView>(R.id.amount_edt).error)
        type(main, R.id.amount_edt, "0")
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.select_currency), text(main, R.id.snackbar_text))
        click(main, R.id.sl_shilling)
        click(main, R.id.submitBtn)
        assertEquals(main.getString(R.string.payment_method_error), text(main, R.id.snackbar_text))
        click(main, R.id.cash_chip)
        click(main, R.id.submitBtn)

        // Amount 0 clears the form's checks; the refusal comes from the server as a toast, and the
        // form stays.
        waitUntil("the server's answer") { toast() != null }
        assertEquals("Enter an amount above zero", toast())
        assertEquals(R.id.newIncomeFragment, nav(main).currentDestination!!.id)
        // The body of buildIncomeRequest is written into an okio Buffer and read as text. With no
        // date picked, today's date is sent.
        val sent = okio.Buffer().also { screen<NewIncomeFragment>(main).buildIncomeRequest().writeTo(it) }.readUtf8()
        assertTrue(sent, sent.contains("\"date\":\"${AppUtils.currentDate()}\""))
    }
}
