/*
 * Tests the owner's management of staff users and the purchase of a pricing plan, all through the
 * app's repositories against the test server. An owner signed up by ServerTest adds, renames,
 * resets and deletes a staff user. A staff session saved in place of the owner's is refused when
 * adding users. Buying a plan fails until the server marks the owner's phone as paid and fails
 * again once a subscription is active.
 */
package app.data

import app.auth.AuthManager
import app.data.continuations.AddUserCoroutine
import app.data.continuations.deleteUserOrBlockUser
import app.data.continuations.resetUserPassword
import app.data.continuations.updateUser
import com.ellevel.android.data.remote.response.SingleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TeamJobsTest : ServerTest() {

    @Test
    fun theOwnerManagesStaffUsers() = runBlocking(Dispatchers.IO) {
        signUp()
        val users = component.usersRepositoryProvider.get()
        val accounts = component.accountRepositoryProvider.get()
        assertFalse(AddUserCoroutine(users, body("id" to "0", "name" to "Hodan", "phone" to "0622222222",
            "password" to "staff12", "user_type" to "Staff"))().source!!.isError)
        // Users are listed by wrapping remoteApi.getUsers in safeApiCall, and the new user is
        // picked out by name. The stored user_type "Staff" comes back as permission.
        val hodan = users.safeApiCall { users.remoteApi.getUsers() }.source!!.data.first { it.name == "Hodan" }
        assertEquals("Staff", hodan.permission)

        // The update renames the user, and the separate reset sets the new password. Logging in
        // with that password proves both took effect, and is_admin shows the account is not an
        // admin.
        users.updateUser(body("id" to hodan.id, "name" to "Hodan Ali", "phone" to "0622222222", "password" to "", "user_type" to "Staff"))
        assertFalse((users.resetUserPassword(body("id" to hodan.id, "password" to "fresh12")).source as SingleResponse).isError)
        val staff = accounts.login(body("phone" to "0622222222", "password" to "fresh12")).source!!
        assertEquals("Hodan Ali", staff.name)
        assertFalse(staff.is_admin)

        // With the "delete" action the user disappears from the list rather than staying in it.
        assertFalse((users.deleteUserOrBlockUser(hodan.id, "delete").source as SingleResponse).isError)
        assertTrue(users.safeApiCall { users.remoteApi.getUsers() }.source!!.data.none { it.id == hodan.id })
    }

    @Test
    fun staffCannotManageUsers() = runBlocking(Dispatchers.IO) {
        signUp()
        val users = component.usersRepositoryProvider.get()
        AddUserCoroutine(users, body("id" to "0", "name" to "Hodan", "phone" to "0622222222", "password" to "staff12", "user_type" to "Staff"))()
        // The staff login replaces the owner's saved session, so the next AddUserCoroutine runs as
        // staff and is expected to fail.
        AuthManager(prefs).saveLogin(component.accountRepositoryProvider.get().login(body("phone" to "0622222222", "password" to "staff12")).source!!)
        assertTrue(AddUserCoroutine(users, body("id" to "0", "name" to "Guled", "phone" to "0633333333",
            "password" to "staff34", "user_type" to "Staff"))().source!!.isError)
    }

    @Test
    fun aPlanIsBoughtOnlyOnceItIsPaid() = runBlocking(Dispatchers.IO) {
        signUp()
        val payment = component.paymentRepositoryProvider.get()
        // The first plan offered is bought before any payment exists, so both the purchase and the
        // active-plan lookup return errors.
        val plan = payment.fetchPricingPlans().source!!.data.first()
        val unpaid = payment.buyPlan("0612345678", plan.id).source!!
        assertTrue(unpaid.isError)
        assertTrue(payment.fetchActivePlan().source!!.isError)

        // markPaid changes the server's state for this phone. The purchase then succeeds, and the
        // active plan is the one bought. A third attempt fails with a message about an active
        // subscription.
        server.markPaid("0612345678")
        assertFalse(payment.buyPlan("0612345678", plan.id).source!!.isError)
        assertEquals(plan.name, payment.fetchActivePlan().source!!.data.single().name)
        assertTrue(payment.buyPlan("0612345678", plan.id).source!!.message.contains("active subscription"))
    }
}
