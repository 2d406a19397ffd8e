/*
 * Fetches notifications through the notifications API, wrapped in the repository's getResult call.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.NotificationsRepository

class NotificationsCoroutine(
    private val repository: NotificationsRepository
) {

    suspend operator fun invoke() = repository.getResult {
        repository.api.notifications()
    }

}
