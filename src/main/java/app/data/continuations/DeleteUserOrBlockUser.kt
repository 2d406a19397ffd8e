package app.data.continuations

import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Both the user id and the reason go to one remote call; callers get a Result rather than the raw
 * response.
 */
suspend fun UsersRepository.deleteUserOrBlockUser(
    userId: String,
    reason: String,
): Result<*> =
    safeApiCall {
        remoteApi.deleteUserOrBlockUser(userId, reason)
    }

/** The delete or block as the block the user actions run on the IO dispatcher. */
class DeleteUserOrBlockUser(
    private val repository: UsersRepository,
    private val userId: String,
    private val reason: String
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope) = repository.deleteUserOrBlockUser(userId, reason)
}
