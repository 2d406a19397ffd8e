/*
 * Holds a report reply: error flag, message, dollar and shilling balance and lend amounts as
 * strings, and Report rows.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.Report

@Keep
data class ReportResponse(
    val isError: Boolean,
    val message: String,
    val balanceDollar: String,
    val balanceShilling: String,
    val lendDollar: String,
    val lendShilling: String,
    val data: List<Report>
)
