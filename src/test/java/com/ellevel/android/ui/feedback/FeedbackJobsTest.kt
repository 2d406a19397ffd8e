/*
 * Drives the feedback form. A filled form is sent and navigation returns to home with the server's
 * thanks as a toast. Empty fields get errors on the fields themselves, while a blank-looking
 * message passes the form, is refused by the server and leaves the screen where it was.
 */
package com.ellevel.android.ui.feedback

import android.widget.EditText
import com.ellevel.android.AppTest
import com.ellevel.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Feedback: sent with the user's name, the server's thanks shown. */
class FeedbackJobsTest : AppTest() {

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        signIn()
        val main = launch(R.id.feedbackFragment)
        type(main, R.id.nameEdt, "Amina")
        type(main, R.id.feedbackEdt, "Please add reports by month")
        click(main, R.id.submitBtn)
        waitUntil("the way back") { destination(main) == R.id.homeFragment }
        assertEquals("Thank you for your feedback", toast())
    }

    @Test
    fun aNameAndAMessageAreRequired() {
        signIn()
        val main = launch(R.id.feedbackFragment)
        // The name is checked before the message, so the message error appears only once a name is
        // typed.
        click(main, R.id.submitBtn)
        assertEquals("Name is required", main.findViewById<EditText>(R.id.nameEdt).error)
        type(main, R.id.nameEdt, "Amina")
        click(main, R.id.submitBtn)
        assertEquals("Write your feedback", main.findViewById<EditText>(R.id.feedbackEdt).error)
        // Whitespace passes the form's emptiness check, so it is the server that refuses it.
        type(main, R.id.feedbackEdt, "   ")
        click(main, R.id.submitBtn)
        waitUntil("the server's answer") { toast() == "Write your feedback first" }
        assertEquals(R.id.feedbackFragment, destination(main))
    }
}
