/*
 * Holds a report reply whose lendDollar and lendShilling totals are strings, not numbers,
 * alongside loan transaction rows.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.LoanTransaction

@Keep
data class ReportDetailResponse(
    val isError: Boolean,
    val message: String,
    val lendDollar: String,
    val lendShilling: String,
    val transactions: List<LoanTransaction>)
