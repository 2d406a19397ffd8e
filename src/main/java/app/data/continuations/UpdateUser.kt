package app.data.continuations

import com.ellevel.android.data.remote.util.Result

/**
 * The user is forwarded unchanged, so callers read the Result instead of the raw response.
 */
suspend fun UsersRepository.updateUser(user: hc.x): Result<*> =
    safeApiCall {
        remoteApi.updateUser(user)
    }
