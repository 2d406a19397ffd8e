/*
 * Holds a menu entry as four Int values: id, name, icon and route.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class HomeMenu(
    val id: Int,
    val name: Int,
    val icon: Int,
    val route: Int
)
