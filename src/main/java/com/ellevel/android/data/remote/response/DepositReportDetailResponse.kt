/*
 * Holds one deposit report reply: an error flag with its message, a summary that is never null,
 * and loan transaction rows.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.DepositSummary
import com.ellevel.android.data.local.model.LoanTransaction

@Keep
data class DepositReportDetailResponse(
    val isError: Boolean,
    val message: String,
    val summary: DepositSummary,
    val transactions: List<LoanTransaction>)
