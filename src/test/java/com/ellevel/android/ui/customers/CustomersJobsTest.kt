/*
 * Tests the customer list and form in MainActivity. Customers are added through the repository or
 * the customer helper before launch, and rows reads the list by the name or phone view id. Form
 * checks are local and toast at once. Saving, editing and deleting wait for the return to the list
 * and the server's toast. The last test also turns the network off to get the offline message.
 */
package com.ellevel.android.ui.customers

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.data.continuations.registerCustomer
import com.ellevel.android.AppTest
import com.ellevel.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test

class CustomersJobsTest : AppTest() {

    private fun names(main: android.app.Activity) = rows(main, R.id.customer_name)

    /**
     * Read fresh from the toolbar menu on each call; the item is hidden while adding and shown
     * while editing.
     */
    private fun deleteItem(main: android.app.Activity) = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.delete)

    @Test
    fun theListShowsEveryCustomerOfTheServer() {
        signIn()
        runBlocking {
            // Registers 21 customers, Ali 10 to Ali 30, whose phones end in the same two digits,
            // for example 0631111110 for Ali 10.
            for (i in 10..30) component.customersRepositoryProvider.get().registerCustomer(body("id" to "0", "name" to "Ali $i", "phone" to "06311111$i"))
        }
        val main = launch(R.id.customersFragment)
        waitUntil("the first customer") { names(main).firstOrNull() == "Ali 10" }
        assertEquals("0631111110", rows(main, R.id.customer_phone).first())
        // Position 20 is the last of the 21, so after scrolling, the last bound name must become
        // Ali 30, showing that every stored customer reaches the list.
        main.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(20)
        waitUntil("the 21st customer") { names(main).lastOrNull() == "Ali 30" }
    }

    @Test
    fun addACustomerAfterTheFormsMessages() {
        signIn()
        val main = launch(R.id.customersFragment)
        // With no customers, the no_result view becomes visible and shows the no-customers text.
        waitUntil("the empty notice") { main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_customers), text(main, R.id.no_result_tv))
        click(main, R.id.fab)
        assertFalse(deleteItem(main).isVisible)
        click(main, R.id.save_customer)
        assertEquals(main.getString(R.string.enter_customer_name), toast())
        type(main, R.id.name_edt, "Faadumo")
        click(main, R.id.save_customer)
        assertEquals(main.getString(R.string.enter_number), toast())
        // Six characters give the incomplete-number message; the ten-digit number below passes the
        // local check.
        type(main, R.id.phone_edt, "063222")
        click(main, R.id.save_customer)
        assertEquals(main.getString(R.string.complete_number), toast())
        type(main, R.id.phone_edt, "0632222222")
        click(main, R.id.save_customer)
        // Waits for both the return to the list and the new row, because the list loads again
        // after navigation.
        waitUntil("the list") { nav(main).currentDestination!!.id == R.id.customersFragment && names(main) == listOf("Faadumo") }
        assertEquals("Successfully registered", toast())
    }

    @Test
    fun editACustomerFromTheList() {
        signIn()
        customer("Ali", "0631111111")
        val main = launch(R.id.customersFragment)
        waitUntil("the customer") { names(main) == listOf("Ali") }
        row(main, R.id.customer_name, "Ali").performClick()
        idle()
        assertEquals(R.id.addCustomerFragment, nav(main).currentDestination!!.id)
        assertEquals("0631111111", text(main, R.id.phone_edt))
        assertEquals(main.getString(R.string.update_customer), text(main, R.id.save_customer))
        type(main, R.id.name_edt, "Ali Hassan")
        click(main, R.id.save_customer)
        waitUntil("the changed name") { names(main) == listOf("Ali Hassan") }
        // Only the start of the update message is compared.
        assertTrue(toast()!!.startsWith("Successfully update"))
    }

    @Test
    fun deleteACustomerFromItsEditScreen() {
        signIn()
        customer("Ali", "0631111111")
        val main = launch(R.id.customersFragment)
        waitUntil("the customer") { names(main) == listOf("Ali") }
        row(main, R.id.customer_name, "Ali").performClick()
        idle()
        // The delete item is visible only on the edit screen, unlike the hidden state checked
        // while adding.
        assertTrue(deleteItem(main).isVisible)
        menu(main, R.id.delete)
        press()
        waitUntil("the empty list") { nav(main).currentDestination!!.id == R.id.customersFragment && main.findViewById<View>(R.id.no_result).visibility == View.VISIBLE }
        assertEquals("Successfully deleted", toast())
    }

    @Test
    fun aRefusedOrUnsentCustomerKeepsTheFormWithItsMessage() {
        signIn()
        val main = launch(R.id.addCustomerFragment)
        type(main, R.id.name_edt, "Ali")
        // This seven-digit number passes the form's own check, so the request is sent and the
        // server's refusal is toasted.
        type(main, R.id.phone_edt, "0612345")
        click(main, R.id.save_customer)
        waitUntil("the server's answer") { toast() == "A customer needs a name and a phone number" }
        // With the network off, the valid number cannot be sent, and the form must stay open with
        // the offline message.
        network(false)
        type(main, R.id.phone_edt, "0631111111")
        click(main, R.id.save_customer)
        waitUntil("the connection message") { toast() == main.getString(R.string.no_internet_connection) }
        assertEquals(R.id.addCustomerFragment, nav(main).currentDestination!!.id)
    }
}
