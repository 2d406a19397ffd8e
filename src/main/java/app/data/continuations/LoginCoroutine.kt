package app.data.continuations

import com.ellevel.android.data.repositories.AccountRepository
import okhttp3.RequestBody

/**
 * Logs in a user through the repository's safe API call.
 */
class LoginCoroutine(
    private val repository: AccountRepository,
    private val request: RequestBody
) {
    /**
     * The login request is sent only when invoke runs, inside safeApiCall, and again on every
     * invocation.
     */
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.login(request) }
}
