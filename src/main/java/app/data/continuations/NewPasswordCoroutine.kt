/*
 * Sends the request body to remoteApi.newPassword through the account repository's safeApiCall;
 * calling the instance runs it.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository
import okhttp3.RequestBody

class NewPasswordCoroutine(
    private val repository: AccountRepository,
    private val request: RequestBody
) {
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.newPassword(request) }
}
