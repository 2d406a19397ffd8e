/*
 * Hosts the app's navigation screens behind a login check. A user whose preferences lack the
 * logged-in flag is sent to LoginActivity, and this activity finishes. Otherwise onCreate builds
 * the binding, makes the toolbar the action bar and ties it to the NavHostFragment's controller.
 * It then observes MainViewModel's update check, which can open ForceUpdateActivity, and a
 * ContextLiveData whose codes each show a toast. The menu callbacks navigate through the same
 * controller and keep a single SearchNavListener attached, so they rely on onCreate having set
 * navHost.
 */
package com.ellevel.android.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.viewbinding.ViewBindings
import app.auth.AuthManager
import app.main.HiltBaseActivity
import app.main.SearchNavListener
import app.util.LocaleContextWrapper
import app.util.ContextLiveData
import com.ellevel.android.databinding.FourViewBinding
import com.ellevel.android.BuildConfig
import com.ellevel.android.R
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.data.remote.response.UpdateResponse
import com.ellevel.android.data.remote.util.Status
import com.ellevel.android.forceupdate.ForceUpdateActivity
import java.util.HashSet
import javax.inject.Inject
import toolbar.ToolbarController

class MainActivity : HiltBaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreate only once the login check passes; after the early return it stays
     * uninitialized, and reading it then throws.
     */
    lateinit var binding: FourViewBinding

    private lateinit var navHost: NavHostFragment

    /**
     * The listener added most recently, so onPrepareOptionsMenu can detach it before adding a new
     * one; null until the first menu preparation.
     */
    private var searchNavListener: SearchNavListener? = null

    /**
     * A Lazy, not the model itself: reading .value creates or fetches the activity-scoped
     * MainViewModel, which onCreate does when it starts observing updates.
     */
    @JvmField val viewModel = viewModels<MainViewModel>()

    /**
     * Must be injected before onCreate's body reads its preferences.
     */
    @Inject
    lateinit var authManager: AuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        // A missing key counts as logged out, because the default is false. The return stops the
        // rest of onCreate, so no views, navigation or observers are set up for an activity that
        // is finishing.
        if (!authManager.preferences.sharedPreferences.getBoolean("isLoggedIn", false)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        // Inflate activity_main and bind its views; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // The layout's root must be a CoordinatorLayout, or this cast throws.
        val layout = view as CoordinatorLayout
        val navHostView = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment)
            )
        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.search)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.search)
            )
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        binding = FourViewBinding(layout, layout, navHostView, searchView, toolbarView, 4)
        // The inflated root becomes the content view, so the views held by the binding are the
        // ones on screen.
        setContentView(layout)

        val toolbar = binding.v as Toolbar
        // The action bar must be set before setupActionBarWithNavController below, which drives
        // its title and up arrow.
        delegate.setSupportActionBar(toolbar)

        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The container with this id must hold a NavHostFragment, or the cast throws; menu
        // handling and navigate-up all go through this controller.
        navHost = fragment as NavHostFragment

        val navController = navHost.navController
        val graph = navController.graph

        val topLevelDestinations = HashSet<Int>()
        // Only the start destination is top level. For example, on the start screen no up arrow
        // shows, while on searchFragment or notificationFragment one does.
        topLevelDestinations.add(graph.findStartDestination().id)

        val appBarConfig = AppBarConfiguration(topLevelDestinations)

        setupActionBarWithNavController(navController, appBarConfig)

        // Loading and any other non-success status are ignored. Only a success can open the update
        // screen.
        viewModel.value.updates.observe(this) { result ->
            when(result.status) {
                Status.Loading -> {

                }
                Status.Success -> {
                    // A success here must carry a non-null UpdateResponse, or the cast throws.
                    val res = result.source as UpdateResponse
                    val lastVersion = res.lastVersion
                    // The update screen opens only for a strictly higher version. For example,
                    // with lastVersion 12 and VERSION_CODE 10 it opens; with 10 and 10 nothing
                    // happens.
                    if(lastVersion > BuildConfig.VERSION_CODE) {
                        soon(res.message)
                    }
                }
                else -> {

                }
            }
        }

        // Observed for the activity's lifecycle. A null value is skipped, and every code, whether
        // listed or not, shows the same short something-went-wrong toast.
        ContextLiveData(this)
            .observe(this) {
                it?.let {
                    when (it.code) {
                        RemoteMessage.ERROR_UNKNOWN -> {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        RemoteMessage.ERROR_AUTH -> {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        RemoteMessage.ERROR_NULL -> {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        else -> {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }

    }

    /**
     * Search returns true once it has navigated, so a screen's own search item (same id) does not
     * open search a second time. Notification navigates and then still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                navHost.navController.navigate(R.id.searchFragment)
                return true
            }
            R.id.notification -> {
                navHost.navController.navigate(R.id.notificationFragment)
            }
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up by the container id rather than through navHost. Returns false
        // when there is no destination to pop.
        val navController = findNavController(this, R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Every context this activity uses goes through LocaleContextWrapper; a null base is
        // passed on as null.
        super.attachBaseContext(newBase?.let { LocaleContextWrapper.wrap(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null when the inflated menu has no item with that id; the values are
        // handed to SearchNavListener unchanged.
        val searchViewItem = menu.findItem(R.id.search)
        val notificationItem = menu.findItem(R.id.notification)

        val navController = navHost.navController
        // Runs on every menu preparation, replacing the listener added last time, and keeps
        // search and notification items in step with the destination.
        searchNavListener?.let { navController.removeOnDestinationChangedListener(it) }
        navController.addOnDestinationChangedListener(SearchNavListener(
            searchViewItem, this, notificationItem
        ).also { searchNavListener = it })

        return super.onPrepareOptionsMenu(menu)
    }

    /** Opens the update screen with the server's message about the newer version. */
    private fun soon(message: String) {
        startActivity(Intent(this, ForceUpdateActivity::class.java).putExtra("message", message))
    }

    /** The toolbar, for screens that change which of its items show. */
    fun getToolbarController(): ToolbarController? = ToolbarController(this)

}
