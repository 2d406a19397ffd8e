package app.data.continuations

import com.ellevel.android.data.remote.util.Result

/**
 * The business is passed straight to remoteApi, and the response comes back wrapped in a Result.
 */
suspend fun BusinessRepository.updateBusiness(business: hc.x): Result<*> =
    safeApiCall {
        remoteApi.updateBusiness(business)
    }
