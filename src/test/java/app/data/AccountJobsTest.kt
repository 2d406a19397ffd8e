/*
 * Runs account flows against ServerTest's server, blocking on the IO dispatcher so each repository
 * call finishes before its asserts. Each test takes repositories from component and checks both
 * the response flags and what AuthManager and token renewal leave in prefs. server.otp reads back
 * the code the server issued, and server.expireSessions forces the renewal path.
 */
package app.data

import app.auth.AuthManager
import app.data.continuations.AddUserCoroutine
import app.data.continuations.deleteUserOrBlockUser
import com.ellevel.android.data.remote.response.LoginResponse
import com.ellevel.android.data.remote.response.SingleResponse
import com.ellevel.android.data.remote.util.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountJobsTest : ServerTest() {

    @Test
    fun signUpThenVerifyThenLogInKeepsTheSession() = runBlocking(Dispatchers.IO) {
        val accounts = component.accountRepositoryProvider.get()
        // Sign-up uses the full international number, verification the nine-digit local part, and
        // login the 0-prefixed form, so the server must match all three to one account.
        val signUp = accounts.createAccount(body("name" to "Amina", "phone" to "252612345678", "password" to "secret1",
            "business_name" to "amina shop", "business_category" to "Shop", "location" to "Hargeisa", "device" to ""))
        assertFalse(signUp.source!!.isError)
        assertTrue((accounts.verifyNumber("", "612345678", "000000").source as LoginResponse).isError)
        // The password is right, so this failure shows login is refused until the number is
        // verified.
        assertTrue((accounts.login(body("phone" to "0612345678", "password" to "secret1")).source!!).isError)

        val session = accounts.verifyNumber("", "612345678", server.otp("612345678")).source as LoginResponse
        // saveLogin is what writes these prefs; the sign-up account is expected to be stored as
        // admin.
        AuthManager(prefs).saveLogin(session)
        assertEquals(session.token, prefs.getString("token"))
        assertEquals("Amina", prefs.getString("name"))
        assertTrue(prefs.sharedPreferences.getBoolean("isLoggedIn", false))
        assertTrue(prefs.sharedPreferences.getBoolean("is_admin", false))

        // A wrong password still fails after verification, so the successful login below depends
        // on the password.
        assertTrue(accounts.login(body("phone" to "0612345678", "password" to "wrong")).source!!.isError)
        val login = accounts.login(body("phone" to "0612345678", "password" to "secret1")).source!!
        assertFalse(login.isError)
        assertEquals("amina shop", login.business_name)
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheCodeSent() = runBlocking(Dispatchers.IO) {
        signUp()
        val accounts = component.accountRepositoryProvider.get()
        assertFalse(accounts.forgetPassword("0612345678").source!!.isError)
        val code = server.otp("0612345678")
        // forget_password selects the reset flow. The same code is then sent again with the new
        // password, so verification must not use it up.
        assertFalse((accounts.verifyNumber("forget_password", "0612345678", code).source as LoginResponse).isError)
        val renewed = accounts.newPassword(body("phone" to "0612345678", "password" to "newpass", "otp" to code)).source!!
        assertFalse(renewed.isError)
        assertFalse(accounts.login(body("phone" to "0612345678", "password" to "newpass")).source!!.isError)
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() = runBlocking(Dispatchers.IO) {
        signUp()
        // Both tokens are read before expiry so the later asserts can prove each was replaced.
        val oldToken = prefs.getString("token")
        val oldRefresh = prefs.getString("refresh_token")
        server.expireSessions()

        // The first attempt meets an expired token, so Success here means the repository renewed
        // both tokens and retried.
        val renamed = component.accountRepositoryProvider.get().changeName("Amina Ali")
        assertEquals(Status.Success, renamed.status)
        assertFalse((renamed.source as SingleResponse).isError)
        assertNotEquals(oldToken, prefs.getString("token"))
        assertNotEquals(oldRefresh, prefs.getString("refresh_token"))
        assertTrue(prefs.sharedPreferences.getBoolean("isLoggedIn", false))
    }

    @Test
    fun aBlockedUsersSessionEndsAndSignsOut() = runBlocking(Dispatchers.IO) {
        signUp()
        val users = component.usersRepositoryProvider.get()
        AddUserCoroutine(users, body("id" to "0", "name" to "Hodan", "phone" to "0622222222", "password" to "staff12", "user_type" to "Staff"))()
        val accounts = component.accountRepositoryProvider.get()
        val staff = accounts.login(body("phone" to "0622222222", "password" to "staff12")).source!!
        // The staff id is found by name in the user list fetched with the owner's session.
        val staffId = users.safeApiCall { users.remoteApi.getUsers() }.source!!.data.first { it.name == "Hodan" }.id
        assertEquals("User blocked", (users.deleteUserOrBlockUser(staffId, "block").source as SingleResponse).message)

        // Switching prefs to the staff session makes the next call run as the blocked user.
        AuthManager(prefs).saveLogin(staff)
        val refused = accounts.changeName("Hodan")
        assertEquals(Status.Error, refused.status)
        assertTrue(prefs.sharedPreferences.getBoolean("blocked_or_logged_out", false))
        // With a default of true, this passes only if isLoggedIn was written false.
        assertFalse(prefs.sharedPreferences.getBoolean("isLoggedIn", true))
        // Blocking also refuses a fresh login.
        assertTrue(accounts.login(body("phone" to "0622222222", "password" to "staff12")).source!!.isError)
    }
}
