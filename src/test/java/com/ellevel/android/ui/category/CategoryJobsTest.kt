/*
 * Tests the category screen of MainActivity. categories signs in and registers each name and type
 * through the category repository inside runBlocking, so they exist before the screen opens. rows
 * waits for an exact row count and reads each row as name and type. submit fills the open dialog.
 * reopen navigates away and back, so the list is fetched again after a change.
 */
package com.ellevel.android.ui.category

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.continuations.registerCategory
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The category jobs, from the category screen of the running app against the stand-in. */
class CategoryJobsTest : AppTest() {

    private fun categories(vararg nameAndType: Pair<String, String>): MainActivity {
        signIn()
        runBlocking {
            for ((name, type) in nameAndType) {
                component.categoryRepositoryProvider.get().registerCategory(
                    body("category_id" to "0", "category_name" to name, "category_type" to type))
            }
        }
        return launch(R.id.categoryFragment)
    }

    /** The rows on the screen once [count] of them show, as "name type". */
    private fun rows(main: MainActivity, count: Int): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for exactly count children; getChildAt reads only laid-out rows, so the expected
        // rows must all fit on screen.
        waitUntil("$count categories") { list.childCount == count }
        return (0 until count).map { i ->
            val row = list.getChildAt(i)
            "${row.findViewById<TextView>(R.id.category_name).text} ${row.findViewById<TextView>(R.id.category_type).text}"
        }
    }

    /** Fills the open category dialog and presses its submit button. */
    private fun submit(dialog: Dialog, name: String, chip: Int?) {
        dialog.findViewById<TextView>(R.id.category_name).text = name
        // A null chip leaves the type untouched, which lets a test submit with no type chosen, or
        // keep an edited row's type.
        chip?.let { dialog.findViewById<TextView>(it).performClick() }
        dialog.findViewById<TextView>(R.id.submit).performClick()
        idle()
    }

    /** Leaves the screen and comes back, so it loads the categories again. */
    private fun reopen(main: MainActivity) {
        nav(main).navigateUp()
        nav(main).navigate(R.id.categoryFragment)
        idle()
    }

    @Test
    fun theScreenListsTheIncomeAndTheExpenseCategories() {
        val main = categories("Sales" to "Income", "Rent" to "Expense", "Fees" to "Income")
        // Income rows come before expense rows, each in the order registered, not the order the
        // three were sent.
        assertEquals(listOf("Sales Income", "Fees Income", "Rent Expense"), rows(main, 3))
    }

    @Test
    fun aCategoryIsAddedWithItsNameAndType() {
        val main = categories()
        click(main, R.id.fab)
        // getLatestDialog returns the dialog the fab opened; the expenses chip gives type Expense.
        submit(ShadowDialog.getLatestDialog(), "Transport", R.id.chip_expenses)
        waitUntil("the answer") { toast() != null }
        assertEquals("Successfully registered", toast())

        reopen(main)
        assertEquals(listOf("Transport Expense"), rows(main, 1))
    }

    @Test
    fun aCategoryIsEditedFromItsRow() {
        val main = categories("Sales" to "Income")
        // Waits for the one row to be bound before tapping it, which opens the dialog filled with
        // that category.
        main.findViewById<RecyclerView>(R.id.recyclerView).let { list -> waitUntil { list.childCount == 1 }; list.getChildAt(0).performClick() }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sales", dialog.findViewById<TextView>(R.id.category_name).text.toString())
        submit(dialog, "Shop sales", null)
        waitUntil("the answer") { toast() != null }
        assertEquals("Successfully registered", toast())

        reopen(main)
        // The type stays Income, because this submit chose no chip.
        assertEquals(listOf("Shop sales Income"), rows(main, 1))
    }

    @Test
    fun theCategoryDialogNamesWhatIsMissingAndShowsTheServersRefusal() {
        val main = categories("Sales" to "Income")
        click(main, R.id.fab)
        val dialog = ShadowDialog.getLatestDialog()
        submit(dialog, "", null)
        assertEquals("Name is required", (dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.category_name_layout)).error)
        submit(dialog, "sales", null)
        // With a name but no chip, the type error shows and the dialog stays open.
        assertEquals("Select category type", dialog.findViewById<TextView>(R.id.category_type_error).text.toString())
        assertTrue(dialog.isShowing)
        submit(dialog, "sales", R.id.chip_income)

        waitUntil("the answer") { toast() != null }
        // The name differs from the existing Sales only in case, and the server refuses it as
        // already existing.
        assertEquals("This category already exists", toast())
    }
}
