/*
 * Builds a context whose resources use the saved language, for an activity to attach in place of
 * its base context.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import prefs.PreferenceManager
import java.util.Locale

/** Gives an activity the language chosen on the language screen ("en" or "so"). */
object LocaleContextWrapper {

    /** The context to attach: unchanged until a language is chosen, else one in its locale. */
    @JvmStatic
    fun wrap(context: Context): Context {
        val language = PreferenceManager(context).getString("language")
        if (language.isEmpty()) {
            return context
        }
        val locale = Locale(language)
        // Also changes the process-wide default locale, so formatting changes everywhere in the
        // app, not only in this context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
