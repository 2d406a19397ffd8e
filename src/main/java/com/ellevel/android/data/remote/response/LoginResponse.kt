/*
 * Holds a login reply with tokens and business profile; subscribed and is_admin fall back to
 * false, and code to null, when no argument is given.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep

@Keep
data class LoginResponse (
    val isError: Boolean,
    val message: String,
    val token: String,
    val refresh_token: String,
    val name:String,
    val phone:String,
    val business_name: String,
    val business_category:String,
    val subscribed:Boolean=false,
    val code:Int?=null,
    val is_admin: Boolean = false
)
