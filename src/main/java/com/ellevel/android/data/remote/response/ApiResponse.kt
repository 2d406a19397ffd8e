/*
 * Wraps a list payload of any type with the server's error flag and message.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(
    val isError: Boolean,
    val message: String,
    val data: List<T>
)
