package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The user is forwarded unchanged, so callers read the Result instead of the raw response.
 */
suspend fun UsersRepository.updateUser(user: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.updateUser(user)
    }

/** The update as the block the user actions run on the IO dispatcher. */
class UpdateUser(
    private val repository: UsersRepository,
    private val user: okhttp3.RequestBody
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope) = repository.updateUser(user)
}
