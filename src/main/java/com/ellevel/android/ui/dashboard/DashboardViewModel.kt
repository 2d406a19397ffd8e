package com.ellevel.android.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.data.continuations.DashboardRepository
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardViewModel (
    val repository: DashboardRepository,
) : ViewModel() {

    /**
     * Loading goes out first, so observers show progress until the IO fetch returns its result.
     */
    val dashboard = liveData {
        emit(Result.loading())
        emit(withContext(Dispatchers.IO) {
            repository.fetchDashboard()
        })
    }
}
