/*
 * Holds one subscription plan parsed by Gson, each property bound to a sub_-prefixed JSON key.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Price and both dates stay unparsed strings.
 */
@Keep
data class ActivePlan(
    @JsonField(value = "sub_id")
    val id: String,
    @JsonField(value = "sub_name")
    val name: String,
    @JsonField(value = "sub_price")
    val price: String,
    @JsonField(value = "sub_date")
    val created_date: String,
    @JsonField(value = "sub_expires")
    val expiring_date: String
)
