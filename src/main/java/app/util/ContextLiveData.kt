/*
 * Turns a preference flag into LiveData events. While observers are active it listens for changes
 * to blocked_or_logged_out and posts an auth error when the flag becomes true.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.ellevel.android.main.RemoteMessage
import prefs.PreferenceManager

/**
 * Errors the app reports while a screen watches: the session being ended by the server (a blocked
 * account's refused token refresh marks blocked_or_logged_out) arrives as ERROR_AUTH.
 */
class ContextLiveData(context: Context) : LiveData<RemoteMessage>() {

    private val preferences = PreferenceManager(context).sharedPreferences

    /**
     * SharedPreferences delivers this callback on the main thread, which assigning value requires.
     * Other keys are ignored, and setting the flag back to false emits nothing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "blocked_or_logged_out" && prefs.getBoolean(key, false)) {
            value = RemoteMessage(RemoteMessage.ERROR_AUTH, "Your session has ended")
        }
    }

    /**
     * The listener is registered only while the LiveData is active, so a flag change made with no
     * observer is never delivered later.
     */
    override fun onActive() = preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun onInactive() = preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
