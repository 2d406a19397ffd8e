package app.data.continuations

import com.ellevel.android.data.remote.util.Result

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
