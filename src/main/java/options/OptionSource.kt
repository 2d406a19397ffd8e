package options

import android.content.Context
import prefs.PreferenceManager

/** What the app tells the server about this device when an account is created. */
class OptionSource(private val preferences: PreferenceManager, context: Context) {

    /** The device's messaging token, so the server can reach this phone. */
    fun getDevice(): String = preferences.getString("firebase_token")
}
