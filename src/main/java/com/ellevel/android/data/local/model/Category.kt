/*
 * Plain holder whose JSON keys, if parsed, must match the property names.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Category(
    val id: String,
    val name: String,
    val type: String
)
