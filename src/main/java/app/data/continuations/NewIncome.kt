/*
 * Sends a new income request body to the remote API through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.remote.util.Result

suspend fun IncomeRepository.newIncome(income: okhttp3.RequestBody): Result<*> =
    safeApiCall {
        remoteApi.newIncome(income)
    }
