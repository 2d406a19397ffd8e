/*
 * Tests the business-info form in MainActivity. The first test saves changes and confirms them
 * from the record a fresh login returns. The second test checks the required fields one at a time,
 * name then category then location, and the form must stay open throughout.
 */
package com.ellevel.android.ui.business

import android.widget.AutoCompleteTextView
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Business info: name, type, location and phone saved on the server. */
class BusinessJobsTest : AppTest() {

    @Test
    fun theOwnerUpdatesTheBusinessInfo() {
        signIn()
        val main = launch(R.id.manageBusinessFragment)
        assertEquals("amina shop", text(main, R.id.business_name))
        assertEquals("Shop", text(main, R.id.business_type))
        type(main, R.id.business_name, "Amina Traders")
        // Passing false sets the dropdown's text without filtering, so no suggestion list opens.
        main.findViewById<AutoCompleteTextView>(R.id.business_type).setText("Wholesale", false)
        main.findViewById<AutoCompleteTextView>(R.id.location).setText("Burao", false)
        type(main, R.id.phone, "0633333333")
        click(main, R.id.submit)
        waitUntil("the way back") { destination(main) == R.id.homeFragment }
        // login returns the stored account record, so the new name and category are checked as the
        // server holds them, not as the screen shows them.
        val owner = login("0612345678", "secret1")
        assertEquals("Amina Traders", owner.business_name)
        assertEquals("Wholesale", owner.business_category)
    }

    @Test
    fun theNameTypeAndLocationAreRequired() {
        signIn()
        val main = launch(R.id.manageBusinessFragment)
        val name = main.findViewById<TextInputLayout>(R.id.name_layout)
        val type = main.findViewById<TextInputLayout>(R.id.type_layout)
        val location = main.findViewById<TextInputLayout>(R.id.location_layout)
        type(main, R.id.business_name, "")
        click(main, R.id.submit)
        assertEquals("Business name is required", name.error)
        type(main, R.id.business_name, "Amina Traders")
        main.findViewById<AutoCompleteTextView>(R.id.business_type).setText("", false)
        click(main, R.id.submit)
        // Fixing the name clears its error to null before the category error appears; one error is
        // shown per submit.
        assertNull(name.error)
        assertEquals("Business category is required", type.error)
        main.findViewById<AutoCompleteTextView>(R.id.business_type).setText("Shop", false)
        click(main, R.id.submit)
        assertEquals("Business location is required", location.error)
        assertEquals(R.id.manageBusinessFragment, destination(main))
    }
}
