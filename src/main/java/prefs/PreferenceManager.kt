/*
 * One private SharedPreferences file is opened here. preferences and sharedPreferences are the
 * same object, and one Editor made at construction serves every write.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and session (token, refresh_token, isLoggedIn, name, phone, ...).
 * Writes through putString/putBoolean are applied at once; writes made on [editor] directly wait
 * for the next apply.
 */
class PreferenceManager(context: Context) {

    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("ellevel", Context.MODE_PRIVATE)

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    @JvmField
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * A missing key or a stored null gives the empty string, never null.
     */
    fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""

    /**
     * A null value removes the key, as Editor.putString does.
     */
    fun putString(key: String, value: String?) = editor.putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = editor.putBoolean(key, value).apply()
}
