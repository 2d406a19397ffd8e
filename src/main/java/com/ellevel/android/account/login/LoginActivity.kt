package com.ellevel.android.account.login

import account.locations.BaseActivity
import account.locations.FetchLocationsAndCategoriesCoroutine
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.firebase_auth_api.x6_2
import com.ellevel.android.R
import app.util.LocaleContextWrapper
import navigation.NavigationUtils

class LoginActivity : BaseActivity() {

    private val viewModel by viewModels<LocAndCatViewModel>()

    /**
     * setContentView must run before the nav host fragment is looked up by id, or the lookup finds
     * nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val locAndCatViewModel = viewModel
        // Load locations and categories in the view model's scope
        x6_2.s(
            NavigationUtils.getViewModelScope(locAndCatViewModel),
            null,
            0,
            FetchLocationsAndCategoriesCoroutine(locAndCatViewModel, null),
            3
        )

        (H().findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment).navController
    }

    override fun L(): Boolean =
        NavigationUtils.findNavController(this, R.id.nav_host_fragment_activity_login).n()

    /**
     * The locale wrapper is applied before super, so the activity's resources resolve under the
     * wrapped locale; a null base stays null.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.let { LocaleContextWrapper.wrap(it) })
    }

}
