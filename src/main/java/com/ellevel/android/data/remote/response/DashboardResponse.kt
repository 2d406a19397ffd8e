/*
 * Pairs the error flag and message with business totals and balance-sheet amounts in one response.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class DashboardResponse(
    val isError: Boolean,
    val message: String,
    val business: Business,
    val balanceSheet: BalanceSheet,
)
