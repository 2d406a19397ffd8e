/*
 * Sends an income update request body to the remote API through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.remote.util.Result

suspend fun IncomeRepository.updateIncome(income: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.updateIncome(income)
    }
