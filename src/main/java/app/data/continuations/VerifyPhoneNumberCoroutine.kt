package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository

/**
 * Verifies a user's phone number through the repository's safe API call.
 */
class VerifyPhoneNumberCoroutine(
    private val repository: AccountRepository,
    private val purpose: String,
    private val phoneNumber: String,
    private val otp: String
) {
    suspend operator fun invoke() = repository.safeApiCall {

        // Only the exact, case-sensitive "forget_password" selects the forgot-password check; any
        // other purpose, including empty, calls verifyPhoneNumber.
        when (purpose) {
            // Handle 'forget_password' purpose
            "forget_password" -> repository.remoteApi.verifyForgotPasswordPhoneNumber(phoneNumber, otp)

            // Handle any other purpose
            else -> repository.remoteApi.verifyPhoneNumber(phoneNumber, otp)
        }
    }
}
