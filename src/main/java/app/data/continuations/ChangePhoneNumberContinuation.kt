/*
 * Passes the caller-built request body unchanged to remoteApi.changePhoneNumber inside
 * safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

suspend fun AccountRepository.changePhoneNumber(request: okhttp3.RequestBody) = safeApiCall {
	remoteApi.changePhoneNumber(request)
}
