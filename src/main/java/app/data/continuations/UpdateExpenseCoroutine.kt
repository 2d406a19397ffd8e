package app.data.continuations

import hc.x

class UpdateExpenseCoroutine(
    private val repository: ExpensesRepository,
    private val request: x
) {
    /**
     * The stored request goes out unchanged on every invocation, wrapped in safeApiCall.
     */
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.updateExpense(request) }
}
