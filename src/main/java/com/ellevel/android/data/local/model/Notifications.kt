/*
 * Holds one notification's id, text, date and type, all as Strings.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class Notifications(
    val id: String,
    val text: String,
    val date: String,
    val type: String
)
