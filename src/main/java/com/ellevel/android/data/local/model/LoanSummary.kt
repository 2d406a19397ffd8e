/*
 * Holds dollar and shilling totals as Doubles, and id defaults to 0 when not given.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class LoanSummary(
    val id: Int = 0,
    val dollar: Double,
    val shilling: Double,
)
