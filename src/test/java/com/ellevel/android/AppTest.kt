/*
 * Sets up tests that drive the app's screens under Robolectric. Before each test it starts a
 * BackendServer, points the base-URL property at it and reports Wi-Fi. The application's own
 * generated component supplies the repositories. Helpers create and sign in accounts, start
 * MainActivity or LoginActivity, move through the main nav graph and read views, list rows,
 * dialogs and toasts. Network answers arrive on other threads, so screen checks go through
 * waitUntil, which runs the main looper until a condition holds.
 */
package com.ellevel.android

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthManager
import app.data.continuations.registerCustomer
import app.di.AppComponent
import com.ellevel.android.data.remote.response.LoginResponse
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.main.MainActivity
import common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonObject
import server.BackendServer

/**
 * Base of the tests that drive the app's screens: the backend stand-in on 127.0.0.1, the real Ellevel
 * application pointed at it, and the ways to start the launcher, move through the nav graph and wait
 * for what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    val app get() = RuntimeEnvironment.getApplication() as Ellevel
    /**
     * The component comes from the running application, so tests share the app's own object graph
     * instead of building one as ServerTest does.
     */
    val component get() = app.generatedComponent() as AppComponent

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("ellevel.base.url", server.url())
        // Runs after the URL is set, so every test starts with Wi-Fi up.
        network(true)
    }

    @After
    fun stopServer() = server.stop()

    /** Takes the device's network down, or brings Wi-Fi back. */
    fun network(up: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // With up false, the capabilities carry no transport, so the active network reports none.
        if (up) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A JSON request body, built as the app's screens build theirs. */
    fun body(vararg fields: Pair<String, String>): okhttp3.RequestBody {
        val params = JsonObject()
        fields.forEach { params.addProperty(it.first, it.second) }
        return AppUtils.toRequestBody(params)
    }

    /** Creates a business owner's account on the stand-in through the app's repository and verifies it. */
    fun createAccount(phone: String = "0612345678", password: String = "secret1"): LoginResponse = runBlocking {
        register(phone, password)
        // Verification uses the number without its leading 0 and the OTP the server recorded for
        // the full number. The cast throws if the answer is not a LoginResponse.
        component.accountRepositoryProvider.get().verifyNumber("", phone.substring(1), server.otp(phone)).source as LoginResponse
    }

    /** Signs an owner up on the stand-in through the app's repository, leaving the phone to be verified. */
    fun register(phone: String = "0612345678", password: String = "secret1") = runBlocking {
        // The leading 0 is replaced with "252": "0612345678" is sent as "252612345678".
        component.accountRepositoryProvider.get().createAccount(body("name" to "Amina", "phone" to "252" + phone.substring(1),
            "password" to password, "business_name" to "amina shop", "business_category" to "Shop", "location" to "Hargeisa", "device" to ""))
    }

    /** Signs in through the app's repository (the stand-in's answer, kept or not by the caller). */
    fun login(phone: String, password: String): LoginResponse = runBlocking {
        // Nothing is saved here; only signIn stores the returned session.
        component.accountRepositoryProvider.get().login(body("phone" to phone, "password" to password)).source as LoginResponse
    }

    /** Signs an owner up and keeps the session, as the OTP screen does. */
    fun signIn(phone: String = "0612345678"): LoginResponse =
        createAccount(phone).also { AuthManager(component.providePreferenceManager()).saveLogin(it) }

    /** Starts the launcher (signed in: on home) and, with [destination], navigates there with [args]. */
    fun launch(destination: Int? = null, args: Bundle? = null): MainActivity {
        // setup() takes the activity through create, start, resume and visible. idle then runs the
        // main-looper work those steps posted before any navigation happens.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        if (destination != null) {
            nav(main).navigate(destination, args)
            idle()
        }
        return main
    }

    /** Starts the login activity, as the launcher does when no one is signed in. */
    fun loginScreen(): ActivityController<LoginActivity> =
        Robolectric.buildActivity(LoginActivity::class.java).setup().also { idle() }

    /** Waits until [activity] starts another activity and returns its intent. */
    fun started(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next on the one poll
        // that finds it.
        waitUntil("an activity to start") { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    fun nav(activity: Activity, host: Int = R.id.nav_host_fragment): NavController =
        ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The destination the main graph shows now. */
    fun destination(activity: Activity): Int = nav(activity).currentDestination!!.id

    /** The fragment the main graph shows now. */
    @Suppress("UNCHECKED_CAST")
    fun <T> screen(activity: Activity): T = ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T

    /** Row [position] of the list [id], scrolled into view. */
    fun row(activity: Activity, position: Int, id: Int = R.id.recyclerView): View {
        val list = activity.findViewById<RecyclerView>(id)!!
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls there and idles first.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first row of the list [id] whose view [textId] reads [text]. */
    fun row(activity: Activity, textId: Int, text: String, id: Int = R.id.recyclerView): View =
        (0 until activity.findViewById<RecyclerView>(id)!!.adapter!!.itemCount).map { row(activity, it, id) }
            .first { it.findViewById<TextView>(textId)?.text?.toString() == text }

    /** The dialog shown last (alert dialogs, bottom sheets). */
    fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses the [button] (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog shown last. */
    fun press(button: Int = DialogInterface.BUTTON_POSITIVE) {
        (lastDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** Runs the main looper until [done] holds (the network answers on other threads), or fails after 10 s. */
    fun waitUntil(what: String = "the screen", done: () -> Boolean) {
        // The deadline is 10 s. idle runs before each check so work already posted counts. A
        // missed deadline throws IllegalStateException naming what was awaited, and the 20 ms
        // sleep lets background threads make progress between polls.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id)!!.setText(text)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id)!!.text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps the toolbar's menu item [id]. */
    fun menu(activity: Activity, id: Int) {
        // performIdentifierAction fires the item as a tap would, with no flags.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
        idle()
    }

    /** The texts of view [id] in the rows the list [list] lays out (load-state rows left out). */
    fun rows(activity: Activity, id: Int, list: Int = R.id.recyclerView): List<String> {
        // A missing list gives an empty result. Only attached children are read, and rows without
        // view id are dropped by mapNotNull.
        val recycler = activity.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** A customer of the signed-in business, saved on the stand-in through the app's repository; its id. */
    fun customer(name: String, phone: String): String = runBlocking(Dispatchers.IO) {
        val customers = component.customersRepositoryProvider.get()
        customers.registerCustomer(body("id" to "0", "name" to name, "phone" to phone))
        // The id is found by phone in the answer of the remote getCustomers(1), not in Room as in
        // the data tests' helper.
        customers.remote.getCustomers(1).data.first { it.phone == phone }.id
    }
}
