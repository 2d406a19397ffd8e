/*
 * Carries a remote reply's error flag, message and numeric code.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class SingleResponse(
    val isError: Boolean, val message: String, val code: Int
)
