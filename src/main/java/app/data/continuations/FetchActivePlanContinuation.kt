/*
 * Runs the argument-free remoteApi.fetchActivePlan call inside safeApiCall and returns what
 * safeApiCall yields.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.PaymentRepository

suspend fun PaymentRepository.fetchActivePlan() = safeApiCall {
	remoteApi.fetchActivePlan()
}
