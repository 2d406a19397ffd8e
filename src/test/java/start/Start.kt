/*
 * Passes the backend's URL to the app through the ellevel.base.url system property, and gives the
 * active network Wi-Fi before anything launches. Each activity is built through setup and the main
 * looper is drained, so posted work has run. Only an activity that is then finishing hands over,
 * to the next intent it started. The last activity built is drawn and its texts are read, then the
 * server stops.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import java.io.File

/**
 * The program's start (not a test; the test run leaves it out): the backend stand-in, then the real
 * Ellevel application and its launcher activity under Robolectric, following the activity it hands
 * over to. It writes the window to target/start.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("ellevel.base.url", server.url())
        println("Backend stand-in at ${server.url()}")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        // With no launcher activity the intent is null, the loop never runs, and activity!! below
        // throws.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // An activity that finishes without starting another gives null here, which also ends
            // the chain.
            intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
        }
        val window = activity!!.window.decorView
        // Each size is raised to at least 1, since createBitmap rejects a 0 width or height, which
        // a window never laid out reports.
        val shot = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        window.draw(Canvas(shot))
        // Opening fails unless the target folder already exists in the working directory.
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName}, window written to target/start.png; it shows:")
        printTexts(window)
        server.stop()
    }

    /**
     * A view that is not shown is skipped along with all its children, since isShown also checks
     * every ancestor.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            when {
                // So an empty EditText prints its hint in brackets, and other blank views print
                // nothing.
                text.isNotBlank() -> println("  $text")
                view is EditText && !view.hint.isNullOrBlank() -> println("  [${view.hint}]")
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
