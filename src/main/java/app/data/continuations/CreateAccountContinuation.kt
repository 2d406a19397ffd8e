/*
 * Hands the caller-built request body straight to remoteApi.createAccount, with the call run
 * through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

suspend fun AccountRepository.createAccount(accountRequest: okhttp3.RequestBody) = safeApiCall {
	remoteApi.createAccount(accountRequest)
}
