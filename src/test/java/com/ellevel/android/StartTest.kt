package com.ellevel.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer

/** The program as it starts: the real Ellevel application and its launcher, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("ellevel.base.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun loggedOutTheLauncherLeadsToTheLanguageScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment
        assertEquals(R.id.selectLanguageFragment, host.navController.currentDestination!!.id)
        assertEquals("English", login.findViewById<TextView>(R.id.english_lng).text.toString())
        assertEquals("Soomaali", login.findViewById<TextView>(R.id.somali_lng).text.toString())
    }
}
