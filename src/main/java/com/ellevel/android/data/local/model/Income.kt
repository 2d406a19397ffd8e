/*
 * Holds one income record in which every field, amount and date included, is a String, so no value
 * is parsed here.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Income(
    val id: String,
    val amount: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    val currency: String,
    val category: String,
    val date: String,
    val description: String
)
