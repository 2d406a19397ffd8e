/*
 * A coroutine body that reads the saved language and, when one is set, applies it to the
 * application's resources on the main thread.
 */
package base

import android.content.res.Configuration
import com.ellevel.android.Ellevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The job Ellevel launches at start on its own scope: the language chosen on the language screen
 * becomes the application's locale, so texts made from the application context follow it too.
 */
class AppStartupJob(
    private val application: Ellevel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("DEPRECATION")
    override suspend fun invoke(p1: CoroutineScope) {
        // The !! throws if preferenceManager is still null, so this job must start only after that
        // field is set.
        val language = application.preferenceManager!!.getString("language")
        if (language.isEmpty()) {
            return
        }
        // The locale and configuration updates run on the main dispatcher, whichever dispatcher
        // the launching scope uses.
        withContext(Dispatchers.Main) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources = application.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            // updateConfiguration changes the application's shared Resources in place; this
            // deprecated call is why the warning is suppressed.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
