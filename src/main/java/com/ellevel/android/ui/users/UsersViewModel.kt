/*
 * Gives the staff screen one live data: loading first, then whatever Result safeApiCall makes of
 * the getUsers request.
 */
package com.ellevel.android.ui.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.data.continuations.UsersRepository
import com.ellevel.android.data.local.model.SystemUser
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsersViewModel(
    val repository: UsersRepository
) : ViewModel() {

    /**
     * The business's staff, fetched once the list is first observed: loading, then the answer.
     */
    @JvmField
    val users: LiveData<Result<ApiResponse<SystemUser>>> = liveData {
        emit(Result.loading())
        // Only the network call leaves the main thread; both emits run on the block's own
        // dispatcher.
        emit(withContext(Dispatchers.IO) {
            repository.safeApiCall { repository.remoteApi.getUsers() }
        })
    }
}
