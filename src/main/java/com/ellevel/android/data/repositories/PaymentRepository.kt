/*
 * Forwards plan listing, active-plan lookup and plan purchase to extension calls on this
 * repository. The API and the preferences are exposed as properties.
 */
package com.ellevel.android.data.repositories

import data.remote.base.BaseDataSource
import prefs.PreferenceManager
import remote.RemoteApi
import app.data.continuations.buyPlan as sendBuyPlan
import app.data.continuations.fetchActivePlan as sendFetchActivePlan
import app.data.continuations.fetchPricingPlans as sendFetchPricingPlans

/** Pricing plans and the business's subscription. */
class PaymentRepository(val remoteApi: RemoteApi, val preferences: PreferenceManager) : BaseDataSource() {

    suspend fun fetchPricingPlans() = sendFetchPricingPlans()

    suspend fun fetchActivePlan() = sendFetchActivePlan()

    /**
     * The phone number and plan id are passed through unchanged.
     */
    suspend fun buyPlan(phoneNumber: String, planId: String) = sendBuyPlan(phoneNumber, planId)
}
