/*
 * Resends an OTP to the given contact inside safeApiCall, choosing the remote endpoint by purpose.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

class ResendOtpCoroutine(
    private val repository: AccountRepository,
    private val purpose: String,
    private val contact: String
) {
    suspend operator fun invoke() = repository.safeApiCall {

        // The match is exact and case-sensitive: only "forget_password" picks the forgot-password
        // endpoint, and every other value goes to resendOtp.
        when (purpose) {
            // Handle 'forget_password' purpose
            "forget_password" -> repository.remoteApi.resendOtpForgotPassword(contact)

            // Handle any other purpose
            else -> repository.remoteApi.resendOtp(contact)

        }
    }
}
