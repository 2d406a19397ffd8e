/*
 * Loads the dashboard for the screen and reloads it on demand. Setting refreshTrigger makes
 * switchMap start a new liveData block, which emits a loading state and then the repository
 * result.
 */
package com.ellevel.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.data.continuations.DashboardRepository
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardViewModel (
    val repository: DashboardRepository,
) : ViewModel() {

    /** Each value set here fetches the dashboard again; the error panel's retry sets it. */
    @JvmField
    val refreshTrigger = MutableLiveData(Unit)

    @JvmField
    val dashboard = refreshTrigger.switchMap { liveData {
        // Loading goes out first, so the screen can show progress before the IO-bound fetch
        // returns.
        emit(Result.loading())
        emit(withContext(Dispatchers.IO) {
            repository.fetchDashboard()
        })
    } }
}
