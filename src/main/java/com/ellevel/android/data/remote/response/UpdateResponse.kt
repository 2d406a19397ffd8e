/*
 * Remote update reply; MainActivity compares lastVersion with the build's version code.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class UpdateResponse(
    val isError: Boolean, val message: String, val lastVersion: Int
)
