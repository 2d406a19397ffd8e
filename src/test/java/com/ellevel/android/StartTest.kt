package com.ellevel.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.main.MainActivity
import common.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import request.RequestParams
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

    /** The launcher, logged out: it finishes and hands over to the login flow. */
    private fun launchLoggedOut(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun loggedOutTheLauncherLeadsToTheLanguageScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, launchLoggedOut()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment
        assertEquals(R.id.selectLanguageFragment, host.navController.currentDestination!!.id)
        assertEquals("English", login.findViewById<TextView>(R.id.english_lng)!!.text.toString())
        assertEquals("Soomaali", login.findViewById<TextView>(R.id.somali_lng)!!.text.toString())
    }

    @Test
    fun afterLoggingInTheLauncherShowsTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication() as Ellevel
        runBlocking {
            val accounts = (app.i() as AppComponent).profileRepositoryProvider.get()
            accounts.createAccount(body("name" to "Amina", "phone" to "252612345678", "password" to "secret1",
                "business_name" to "amina shop", "business_category" to "Shop", "location" to "Hargeisa", "device" to ""))
            accounts.verifyNumber("", "612345678", server.otp("612345678"))
        }

        val login = Robolectric.buildActivity(LoginActivity::class.java, launchLoggedOut()).setup()
        idle()
        login.get().findViewById<TextView>(R.id.english_lng)!!.performClick()
        idle()
        login.get().findViewById<EditText>(R.id.phone)!!.setText("0612345678")
        login.get().findViewById<EditText>(R.id.password_edt)!!.setText("secret1")
        login.get().findViewById<TextView>(R.id.submit)!!.performClick()
        var next: Intent? = null
        for (i in 0 until 200) {
            idle()
            next = shadowOf(login.get()).nextStartedActivity ?: run { Thread.sleep(50); null }
            if (next != null) break
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertFalse(main.isFinishing)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertEquals(main.getString(R.string.quick_actions), main.findViewById<TextView>(R.id.quick_actions)!!.text.toString())
        val actions = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(9, actions.adapter!!.itemCount)
        assertEquals(main.getString(R.string.title_dashboard),
            actions.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun body(vararg fields: Pair<String, String>): ic.d {
        val params = RequestParams()
        fields.forEach { params.put(it.first, it.second) }
        return AppUtils.toRequestBody(params)
    }
}
