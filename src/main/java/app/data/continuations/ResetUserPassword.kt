package app.data.continuations

import com.ellevel.android.data.remote.util.Result

/**
 * The request is forwarded as is, and callers inspect the Result rather than the raw response.
 */
suspend fun UsersRepository.resetUserPassword(request: hc.x): Result<*> =
    safeApiCall {
        remoteApi.resetUserPassword(request)
    }
