/*
 * Holds a deposit list reply; here the summary may be null, while the transactions list is never
 * null.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.Deposit
import com.ellevel.android.data.local.model.DepositSummary

@Keep
data class DepositResponse(
    val isError: Boolean,
    val message: String,
    val summary: DepositSummary?,
    val transactions: List<Deposit>)
