/*
 * Forwards the request body to remoteApi.newExpense inside safeApiCall; invoke returns whatever
 * that wrapper returns.
 */
package app.data.continuations

import okhttp3.RequestBody

class NewExpenseCoroutine(
    private val repository: ExpensesRepository,
    private val request: RequestBody
) {
        suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.newExpense(request) }
}
