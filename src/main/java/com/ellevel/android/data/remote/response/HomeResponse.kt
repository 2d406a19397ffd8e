/*
 * Holds a home reply; notice is null whenever the constructor receives no value for it.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class HomeResponse (
    val id: String,
    val notice: String? = null
)
