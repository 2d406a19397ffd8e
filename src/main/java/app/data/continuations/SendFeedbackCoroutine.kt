/*
 * Posts a prepared feedback body through the main repository's API, wrapped in getResult.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.MainRepository
import okhttp3.RequestBody

class SendFeedbackCoroutine(
    private val repository: MainRepository,
    private val feedback: RequestBody
) {
    suspend operator fun invoke() = repository.getResult {
        repository.api.sendFeedback(feedback)
    }


}
