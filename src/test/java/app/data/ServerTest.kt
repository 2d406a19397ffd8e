/*
 * Sets up the app's data layer for tests. Before each test it starts a BackendServer, points the
 * base-URL system property at it, reports a Wi-Fi network to Robolectric and builds a fresh
 * AppComponent. After the test it closes that component's database and stops the server.
 * Subclasses use body to build JSON request bodies, signUp to obtain and save a session, and page
 * to load a single page from any PagingSource.
 */
package app.data

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.paging.PagingSource
import app.auth.AuthManager
import app.di.AppComponent
import com.ellevel.android.data.remote.response.LoginResponse
import dagger.hilt.android.internal.modules.ApplicationContextModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.gson.JsonObject
import server.BackendServer

/** The app's data layer, joined as AppComponent joins it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class ServerTest {
    lateinit var server: BackendServer
    lateinit var component: AppComponent

    @Before
    fun startServer() {
        server = BackendServer.start()
        // Set before AppComponent is constructed, so anything the component builds from this
        // property sees the test server's URL.
        System.setProperty("ellevel.base.url", server.url())
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // A fresh capabilities object with the Wi-Fi transport is attached to the active network,
        // so code that consults ConnectivityManager sees a connection.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        component = AppComponent(ApplicationContextModule(context))
    }

    @After
    fun stopServer() {
        // Each test gets its own component, so its database is closed here before the server goes
        // away.
        component.appDatabaseProvider.get().close()
        server.stop()
    }

    val prefs get() = component.providePreferenceManager()

    /** A JSON request body, built as the app's screens build theirs. */
    fun body(vararg fields: Pair<String, String>): okhttp3.RequestBody {
        val params = JsonObject()
        // Every value is added as a JSON string. JsonObject.addProperty replaces an existing
        // member, so a repeated key keeps its last value.
        fields.forEach { params.addProperty(it.first, it.second) }
        return params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /** Signs a new business owner up and keeps the session, as the OTP screen does. */
    suspend fun signUp(phone: String = "0612345678", name: String = "Amina"): LoginResponse {
        val accounts = component.accountRepositoryProvider.get()
        // The leading 0 is swapped for "252": "0612345678" is sent as "252612345678". Verification
        // then takes "612345678" and the OTP the server issued for the original number.
        accounts.createAccount(body("name" to name, "phone" to "252" + phone.substring(1), "password" to "secret1",
            "business_name" to "amina shop", "business_category" to "Shop", "location" to "Hargeisa", "device" to ""))
        val session = accounts.verifyNumber("", phone.substring(1), server.otp(phone)).source as LoginResponse
        // Saving the session in the preference manager is what makes later repository calls act as
        // this owner.
        AuthManager(prefs).saveLogin(session)
        return session
    }

    /**
     * Loads one refresh page of up to 20 items with placeholders off. The cast throws
     * ClassCastException if the source answers with Error or Invalid, which fails the calling
     * test.
     */
    suspend fun <T : Any> PagingSource<Int, T>.page(key: Int?) =
        load(PagingSource.LoadParams.Refresh(key, 20, false)) as PagingSource.LoadResult.Page<Int, T>
}
