/*
 * Passes the held request body to remoteApi.addUser inside the repository's safeApiCall wrapper.
 */
package app.data.continuations

import okhttp3.RequestBody

class AddUserCoroutine(
    private val repository: UsersRepository,
    private val request: RequestBody
) {
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.addUser(request) }
}
