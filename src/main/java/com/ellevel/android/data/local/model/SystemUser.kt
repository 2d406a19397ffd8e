/*
 * Describes a system user with a permission string; isBlocked is false unless a value is passed.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class SystemUser(
    val id: String,
    val name: String,
    val phone: String,
    val permission: String,
    val isBlocked: Boolean = false,

    )
