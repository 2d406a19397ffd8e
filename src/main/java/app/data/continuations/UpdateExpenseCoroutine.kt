/*
 * Sends the request body to remoteApi.updateExpense, wrapped in the expense repository's
 * safeApiCall.
 */
package app.data.continuations

import okhttp3.RequestBody

class UpdateExpenseCoroutine(
    private val repository: ExpensesRepository,
    private val request: RequestBody
) {
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.updateExpense(request) }
}
