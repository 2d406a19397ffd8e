/*
 * Every field defaults to null, so Filter() carries no range or dates.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Filter(
    val byRange: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)
