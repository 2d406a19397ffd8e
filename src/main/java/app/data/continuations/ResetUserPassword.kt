package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The request is forwarded as is, and callers inspect the Result rather than the raw response.
 */
suspend fun UsersRepository.resetUserPassword(request: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.resetUserPassword(request)
    }

/** The reset as the block the user actions run on the IO dispatcher. */
class ResetUserPassword(
    private val repository: UsersRepository,
    private val request: okhttp3.RequestBody
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope) = repository.resetUserPassword(request)
}
