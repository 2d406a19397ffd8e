package app.data.continuations

import com.ellevel.android.data.repositories.PaymentRepository

/**
 * phoneNumber must be non-empty, or substring(1) throws inside the safeApiCall block.
 */
suspend fun PaymentRepository.buyPlan(phoneNumber:String, planId:String) = safeApiCall {
	// Drop the first character and prefix the rest with "252"
	val number = phoneNumber.substring(1)
	// For example, "0612345678" is sent as "252612345678", after planId.
	remoteApi.buyPlan(planId,"252"+number)
}
