/*
 * Holds one money movement; category and description may be null, and the date stays a plain
 * string.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transaction(
    val id: String,
    val amount: Double,
    @SerializedName("payment_method")
    val payment_method: String,
    val currency: String,
    val category: String?,
    val date: String,
    val description: String?
)
