/*
 * Sends a prepared deposit body through the deposit API, wrapped in the repository's getResult.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.DepositRepository
import okhttp3.RequestBody

class DepositCoroutine(
    private val repository: DepositRepository,
    private val transactionId: String,
    private val request: RequestBody
) {

    suspend operator fun invoke() = repository.getResult {

        // Only the literal id "Updating" picks the update endpoint; any other id posts a new
        // deposit.
        if (transactionId == "Updating") {
            repository.api.updateDeposit(request)
        } else {
            repository.api.deposit(request)
        }

    }


}
