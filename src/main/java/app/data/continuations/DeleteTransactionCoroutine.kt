/*
 * Deletes one transaction by id through the deposit API, with the repository's getResult turning
 * the response into a result.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.DepositRepository

class DeleteTransactionCoroutine(private val repository: DepositRepository, private val transactionId: String) {

    suspend operator fun invoke() = repository.getResult {
        repository.api.deleteTransaction(transactionId)
    }

}
