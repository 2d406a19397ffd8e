package com.ellevel.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer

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
        println("app: " + RuntimeEnvironment.getApplication().javaClass)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment
        assertEquals(R.id.selectLanguageFragment, host.navController.currentDestination!!.id)
        assertEquals("English", login.findViewById<TextView>(R.id.english_lng).text.toString())
    }
}
