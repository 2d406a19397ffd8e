/*
 * Holds one deposit record; Gson maps payment_method and deposit_type onto camel-case properties.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Amount is paired with a separate currency string, and description is the only nullable field.
 */
@Keep
data class Deposit(
    val id: String,
    val customer: String,
    val name: String,
    val phone: String,
    val amount: Double,
    val currency: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("deposit_type")
    val depositType: String,
    val date: String,
    val description: String?
)
