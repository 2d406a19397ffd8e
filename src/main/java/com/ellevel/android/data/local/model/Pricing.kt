/*
 * Has the same four String fields as Payment, but Gson matches keys named after the fields
 * themselves.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Pricing(
    val id: String,
    val name: String,
    val price: String,
    val description: String
)
