/*
 * Passes the email string, without trimming or checks, to remoteApi.forgetPassword inside
 * safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

suspend fun AccountRepository.forgetPassword(email:String) = safeApiCall {
	remoteApi.forgetPassword(email)
}
