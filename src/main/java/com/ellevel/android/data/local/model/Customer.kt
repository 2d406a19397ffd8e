/*
 * Customer record with three string fields and no JSON key renaming.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Customer(
    val id: String,
    val name: String,
    val phone: String
)
