/*
 * Calls remoteApi.deleteIncome with the stored income id, wrapped in safeApiCall.
 */
package app.data.continuations

class DeleteIncomeCoroutine(
    private val repository: IncomeRepository,
    private val incomeId: String
) {
    suspend operator fun invoke() = repository.safeApiCall { repository.remoteApi.deleteIncome(incomeId) }
}
