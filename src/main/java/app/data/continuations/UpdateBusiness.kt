/*
 * Sends a business update request body to the remote API through safeApiCall, returning its
 * Result.
 */
package app.data.continuations

import com.ellevel.android.data.remote.util.Result

suspend fun BusinessRepository.updateBusiness(business: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.updateBusiness(business)
    }
