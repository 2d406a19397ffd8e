/*
 * Exposes notifications as LiveData that first reports loading and then delivers the repository
 * result, fetched off the main thread when the data is first observed.
 */
package com.ellevel.android.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ellevel.android.data.repositories.NotificationsRepository
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsViewModel (
    repository: NotificationsRepository
) : ViewModel() {

    @JvmField
    val notifications = liveData {

        emit(Result.loading())

        // The fetch runs on Dispatchers.IO. The emit that follows runs back on the liveData
        // builder's own context.
        val notifications = withContext(Dispatchers.IO) {
            repository.fetchNotifications()
        }
        emit(notifications)
    }
}
