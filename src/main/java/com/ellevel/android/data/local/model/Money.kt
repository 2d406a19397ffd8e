/*
 * Pairs a dollar amount with a shilling amount, both as Doubles.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Money(
    val dollar: Double,
    val shilling: Double
)
