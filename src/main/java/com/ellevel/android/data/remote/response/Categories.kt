/*
 * Carries a single category name as a string.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class Categories(
    val category: String
)
