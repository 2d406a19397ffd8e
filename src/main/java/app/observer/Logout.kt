/*
 * Signs out locally: it removes the tokens, clears the sign-in flag, then empties every local
 * table.
 */
package app.observer

import com.ellevel.android.ui.settings.SettingsFragment
import prefs.PreferenceManager

/** Ends the session on this device: the stored sign-in is dropped and the local tables emptied. */
fun logout(fragment: SettingsFragment) {
    PreferenceManager(fragment.requireContext()).editor
        .remove("token")
        .remove("refresh_token")
        .putBoolean("isLoggedIn", false)
        .apply()
    // Room refuses clearAllTables on the main thread, so callers must run logout off it. The other
    // stored session keys are kept.
    fragment.database.clearAllTables()
}
