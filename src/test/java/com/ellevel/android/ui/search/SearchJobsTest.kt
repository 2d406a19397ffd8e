/*
 * Checks customer search: the search screen opens from the deposit screen with the deposit screen
 * under it on the back stack, lists every customer for an empty query, and filters by part of a
 * name or of a phone number. An unmatched query shows the no-result view. Tapping a result opens
 * that customer's loans with the customer's id as an argument and the name as the title.
 */
package com.ellevel.android.ui.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchJobsTest : AppTest() {

    @Test
    fun searchCustomersByPartOfANameOrAPhoneNumber() {
        signIn()
        customer("Ali", "0631111111")
        customer("Faadumo", "0632222222")
        val main = launch(R.id.depositFragment)
        menu(main, R.id.search)
        // Search is pushed on top of the deposit screen, not in its place, so going back returns
        // to deposits.
        assertEquals(R.id.searchFragment, nav(main).currentDestination!!.id)
        assertEquals(R.id.depositFragment, nav(main).previousBackStackEntry!!.destination.id)
        val search = main.findViewById<SearchView>(R.id.search)
        assertEquals(View.VISIBLE, search.visibility)
        // With no query yet, both customers are listed in the order they were added.
        waitUntil("every customer") { rows(main, R.id.customer_name) == listOf("Ali", "Faadumo") }

        // Lower-case "faa" matches "Faadumo", so name matching ignores case.
        search.setQuery("faa", false)
        waitUntil("the name match") { rows(main, R.id.customer_name) == listOf("Faadumo") }
        // "1111" appears only in Ali's number 0631111111, so phone numbers are searched too.
        search.setQuery("1111", false)
        waitUntil("the phone match") { rows(main, R.id.customer_name) == listOf("Ali") }
        // "zzz" matches neither customer, so the empty view must show the no-customers text.
        search.setQuery("zzz", false)
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_customers), text(main, R.id.no_result_tv))
    }

    @Test
    fun openACustomersLoansFromASearchResult() {
        signIn()
        val ali = customer("Ali", "0631111111")
        val main = launch(R.id.searchFragment)
        waitUntil("the customer") { rows(main, R.id.customer_name) == listOf("Ali") }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        row(main, R.id.customer_name, "Ali").performClick()
        idle()
        // Once the loans screen has replaced the results, the old list is expected to have its
        // adapter removed.
        assertNull(list.adapter)
        val entry = nav(main).currentBackStackEntry!!
        assertEquals(R.id.loansByCustomerFragment, entry.destination.id)
        // The id passed on is the one customer() returned when Ali was created.
        assertEquals(ali, entry.arguments!!.getString("customer_id"))
        assertEquals("Ali", main.supportActionBar!!.title)
    }
}
