/*
 * Covers the owner's staff screens: the list, adding with a generated password, editing, a new
 * password, blocking, deleting, form checks and spinner handling. Most tests first create the
 * staff user Hodan through the users repository, then act through the details dialog that opens on
 * tapping her row. Results are checked by signing in to the server as Hodan with login(), which
 * returns the user, an error flag or the refusal message. Toasts and confirmation dialogs come
 * from the shadows, so toast state is reset where an earlier toast would mislead a wait.
 */
package com.ellevel.android.ui.users

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthManager
import app.data.continuations.AddUserCoroutine
import app.events.ResultDispatcher
import app.observer.ResultObserver
import com.ellevel.android.AppTest
import com.ellevel.android.R
import com.ellevel.android.data.remote.util.Result
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Staff users: the list, adding, editing, a new password, blocking and deleting. */
class UsersJobsTest : AppTest() {

    /**
     * Creates Hodan as Staff, phone 0622222222, password staff12, by running the add-user
     * coroutine straight against the repository, so the UI starts with her already on the server.
     */
    private fun addStaff() = runBlocking {
        AddUserCoroutine(component.usersRepositoryProvider.get(), body("id" to "0", "name" to "Hodan",
            "phone" to "0622222222", "password" to "staff12", "user_type" to "Staff"))()
    }

    /** The owner's users screen once the staff list has come. */
    private fun users(): Activity = launch(R.id.usersFragment).also { main ->
        waitUntil("the staff list") { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
    }

    /** Taps Hodan's row: the details dialog. */
    private fun details(main: Activity): Dialog {
        // Hodan's row is found by her name, not by position.
        row(main, R.id.user_name, "Hodan").performClick()
        idle()
        return lastDialog()
    }

    /** Taps Hodan's row, then the [action] in the details dialog. */
    private fun act(main: Activity, action: Int) {
        // Tapping an action in the details dialog starts the next step, so idle() runs before the
        // caller checks the destination or presses a dialog button.
        details(main).findViewById<View>(action).performClick()
        idle()
    }

    @Test
    fun anAdminSeesTheStaffAndAnyoneElseTheNotice() {
        signIn()
        addStaff()
        val main = users()
        // Signed in as the owner, the not-admin notice is hidden and Hodan's row shows her type as
        // Staff.
        assertEquals(View.GONE, main.findViewById<View>(R.id.not_admin).visibility)
        assertEquals("Staff", row(main, R.id.user_name, "Hodan").findViewById<TextView>(R.id.user_permission).text.toString())

        // Saving Hodan's own login makes the next launch run as a staff user, who gets the notice
        // and no list.
        AuthManager(component.providePreferenceManager()).saveLogin(login("0622222222", "staff12"))
        val staff = launch(R.id.usersFragment)
        assertEquals(View.VISIBLE, staff.findViewById<View>(R.id.not_admin).visibility)
        assertEquals(View.GONE, staff.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun theOwnerAddsAUserWithTheGeneratedPassword() {
        signIn()
        val main = launch(R.id.usersFragment)
        click(main, R.id.fab)
        assertEquals(R.id.addUserFragment, destination(main))
        // The add screen fills the password field itself; the test expects six characters.
        val password = text(main, R.id.password_edt)
        assertEquals(6, password.length)
        type(main, R.id.name_edt, "Hodan")
        type(main, R.id.phone, "0622222222")
        click(main, R.id.chip_staff)
        click(main, R.id.save_customer)
        waitUntil("the user saved") { destination(main) == R.id.usersFragment }
        assertEquals("Successfully saved", toast())
        // Signing in with the generated password proves the user was saved with it.
        assertEquals("Hodan", login("0622222222", password).name)
    }

    @Test
    fun theOwnerEditsAUser() {
        signIn()
        addStaff()
        val main = users()
        act(main, R.id.edit_user)
        assertEquals(R.id.addUserFragment, destination(main))
        assertEquals("Hodan", text(main, R.id.name_edt))
        // The edit screen opens filled from Hodan's record, with her Staff chip checked.
        assertTrue(main.findViewById<Chip>(R.id.chip_staff).isChecked)
        type(main, R.id.name_edt, "Hodan Ali")
        click(main, R.id.chip_owner)
        click(main, R.id.save_customer)
        waitUntil("the user saved") { destination(main) == R.id.usersFragment }
        assertEquals("Successfully updated", toast())
        val hodan = login("0622222222", "staff12")
        assertEquals("Hodan Ali", hodan.name)
        // Switching to the owner chip is expected to make her an admin.
        assertTrue(hodan.is_admin)
    }

    @Test
    fun theOwnerGivesAUserANewPassword() {
        signIn()
        addStaff()
        val main = users()
        act(main, R.id.reset_password)
        assertEquals(R.id.resetUserPasswordFragment, destination(main))
        assertEquals("Hodan", text(main, R.id.user_name))
        type(main, R.id.password_edt, "fresh12")
        click(main, R.id.submit)
        waitUntil("the password saved") { destination(main) == R.id.usersFragment }
        assertEquals("Successfully saved", toast())
        // The old password is not tried; the new one must sign in without an error.
        assertFalse(login("0622222222", "fresh12").isError)
    }

    @Test
    fun theOwnerBlocksAndUnblocksAUser() {
        signIn()
        addStaff()
        val block = details(users()).findViewById<TextView>(R.id.block_user)
        // The same view reads Block user or Unblock user depending on the user's state.
        assertEquals("Block user", block.text.toString())
        block.performClick()
        // press() confirms the dialog that the block action opens.
        press()
        waitUntil("the block") { toast() == "Successfully blocked" }
        assertEquals("This account is blocked", login("0622222222", "staff12").message)

        // Clears the earlier toast, so the wait below only ends on the unblock's own toast.
        ShadowToast.reset()
        val unblock = details(users()).findViewById<TextView>(R.id.block_user)
        assertEquals("Unblock user", unblock.text.toString())
        unblock.performClick()
        press()
        waitUntil("the unblock") { toast() != null }
        assertFalse(login("0622222222", "staff12").isError)
    }

    @Test
    fun theOwnerDeletesAUserOnceConfirmed() {
        signIn()
        addStaff()
        val main = users()
        act(main, R.id.delete_user)
        // The negative button cancels, so Hodan can still sign in.
        press(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertFalse(login("0622222222", "staff12").isError)

        act(main, R.id.delete_user)
        press()
        waitUntil("the delete") { toast() == "Successfully deleted" }
        // After deletion her old credentials are refused as wrong, not as blocked.
        assertEquals("The phone number or password is not correct", login("0622222222", "staff12").message)
    }

    @Test
    fun theUserFormsSayWhatIsMissingAndWhatTheServerRefuses() {
        signIn()
        addStaff()
        val main = launch(R.id.addUserFragment)
        val name = main.findViewById<EditText>(R.id.name_edt)
        // Each save stops at the first missing or wrong field, in order: name, phone, complete
        // phone, password, user type, then the server's answer.
        click(main, R.id.save_customer)
        assertEquals("Enter user name", name.error)
        type(main, R.id.name_edt, "Guled")
        click(main, R.id.save_customer)
        assertEquals("Enter phone number", text(main, R.id.phone_error_edt))
        // Five digits, so the phone is incomplete rather than missing.
        type(main, R.id.phone, "06333")
        click(main, R.id.save_customer)
        assertEquals("Complete phone number", text(main, R.id.phone_error_edt))
        type(main, R.id.phone, "0622222222")
        type(main, R.id.password_edt, "")
        click(main, R.id.save_customer)
        // Once the phone is valid its error view hides, and the empty password is reported next.
        assertEquals(View.GONE, main.findViewById<View>(R.id.phone_error_edt).visibility)
        assertEquals("Create a new password", main.findViewById<EditText>(R.id.password_edt).error)
        type(main, R.id.password_edt, "guled1")
        click(main, R.id.save_customer)
        assertEquals("Choose user type", toast())
        click(main, R.id.chip_staff)
        click(main, R.id.save_customer)
        // Hodan already uses 0622222222, so the server refuses the save and the form stays open.
        waitUntil("the refusal") { toast() == "This phone number is already used" }
        assertEquals(R.id.addUserFragment, destination(main))

        val list = users()
        act(list, R.id.reset_password)
        val password = list.findViewById<EditText>(R.id.password_edt)
        click(list, R.id.submit)
        // The reset form first checks for an empty password, then its length; "abc12" has five
        // characters.
        assertEquals("Enter new password", password.error)
        type(list, R.id.password_edt, "abc12")
        click(list, R.id.submit)
        assertEquals("Password length must be greater than 6 characters", password.error)
    }

    @Test
    fun aSavedAnswerWithoutABodyTakesTheSpinnerDown() {
        signIn()
        addStaff()
        val add = screen<AddUserFragment>(launch(R.id.addUserFragment))
        // A loading result shows the spinner; a success with a null body must still hide it.
        ResultDispatcher(add, 13, "add").run { onChanged(Result.loading<Any>()); onChanged(Result.success<Any>(null)) }
        assertFalse(add.loading.dialog!!.isShowing)

        val main = users()
        act(main, R.id.reset_password)
        val reset = screen<ResetUserPasswordFragment>(main)
        // The reset screen's observer gets the same pair and must also take its spinner down.
        ResultObserver(6, reset).run { onChanged(Result.loading<Any>()); onChanged(Result.success<Any>(null)) }
        assertFalse(reset.loading.dialog!!.isShowing)
    }
}
