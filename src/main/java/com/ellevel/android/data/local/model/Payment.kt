/*
 * Holds a plan read from JSON keys with a plan_ prefix, so plan_price fills price; every field,
 * price included, stays a String.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payment(
    @SerializedName("plan_id")
    val id: String,
    @SerializedName("plan_name")
    val name: String,
    @SerializedName("plan_price")
    val price: String,
    @SerializedName("plan_description")
    val description: String
)
