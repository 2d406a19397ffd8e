/*
 * Runs the argument-free remoteApi.fetchPricingPlans call inside safeApiCall and returns what
 * safeApiCall yields.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.PaymentRepository

suspend fun PaymentRepository.fetchPricingPlans() = safeApiCall {
	remoteApi.fetchPricingPlans()
}
