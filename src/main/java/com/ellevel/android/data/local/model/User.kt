/*
 * Pairs a user's id and name with an image string.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class User(
    val id: String,
    val name: String,
    val image: String
)
