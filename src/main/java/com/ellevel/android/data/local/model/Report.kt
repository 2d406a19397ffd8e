/*
 * Holds one customer's lending total, kept as a string rather than a number.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Report(
    val id: String,
    val customerId: String,
    val customerName: String,
    val totalLend: String,
)
