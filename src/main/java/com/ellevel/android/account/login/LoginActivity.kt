/*
 * Hosts the login screen: it inflates the login layout, starts the locations-and-categories fetch
 * in the view model's scope, and sends Up navigation through the login navigation host.
 */
package com.ellevel.android.account.login

import account.locations.BaseActivity
import account.locations.FetchLocationsAndCategoriesCoroutine
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import com.ellevel.android.R
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.util.LocaleContextWrapper

class LoginActivity : BaseActivity() {

    /**
     * The viewModels delegate keeps one instance across configuration changes, and its
     * viewModelScope is cancelled only when the view model is cleared.
     */
    private val viewModel by viewModels<LocAndCatViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Every onCreate, including one after recreation, launches another fetch into that shared
        // scope.
        val locAndCatViewModel = viewModel
        // Load locations and categories in the view model's scope
        locAndCatViewModel.viewModelScope.launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            FetchLocationsAndCategoriesCoroutine(locAndCatViewModel, null)
        )

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment).navController
    }

    /**
     * popBackStack returns false when there is nothing to pop, so Up is reported as unhandled at
     * the start destination.
     */
    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nav_host_fragment_activity_login).popBackStack()

    override fun attachBaseContext(base: Context?) {
        // The base is wrapped before the superclass attaches it, so later resource lookups,
        // including the layout, use the wrapped context; a null base stays null.
        super.attachBaseContext(base?.let { LocaleContextWrapper.wrap(it) })
    }

}
