package com.ellevel.android.data.local.model

import androidx.annotation.Keep

/**
 * Every field defaults to null, so Filter() carries no range and no dates.
 */
@Keep
data class Filter(
    val byRange: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
) {
    // The defaults constructor as the Java callers call it: the arguments the mask leaves at their
    // default come as null already.
    constructor(byRange: String?, startDate: String?, endDate: String?, mask: Int, marker: Any?) :
        this(byRange, startDate, endDate)
}
