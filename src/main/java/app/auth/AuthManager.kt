/*
 * Writes the session that a login answer carries into the preferences and marks the device as
 * signed in. Every key goes through one editor chain, and apply() stores them asynchronously.
 */
package app.auth

import com.ellevel.android.data.remote.response.LoginResponse
import prefs.PreferenceManager

/** Keeps the signed-in session in the preferences. */
class AuthManager(@JvmField val preferences: PreferenceManager) {

    /** Stores the session a login, phone verification or new password answered with. */
    fun saveLogin(response: LoginResponse) {
        // Both flags are reset on each save, so a session that was blocked or logged out counts as
        // active again.
        preferences.editor
            .putString("token", response.token)
            .putString("refresh_token", response.refresh_token)
            .putString("name", response.name)
            .putString("phone", response.phone)
            .putString("business_name", response.business_name)
            .putString("business_category", response.business_category)
            .putBoolean("subscribed", response.subscribed)
            .putBoolean("is_admin", response.is_admin)
            .putBoolean("blocked_or_logged_out", false)
            .putBoolean("isLoggedIn", true)
            .apply()
    }
}
