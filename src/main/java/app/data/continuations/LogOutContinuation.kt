/*
 * Calls remoteApi.logOut with no arguments inside safeApiCall and returns what safeApiCall yields.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

suspend fun AccountRepository.logOut() = safeApiCall {
	remoteApi.logOut()
}
