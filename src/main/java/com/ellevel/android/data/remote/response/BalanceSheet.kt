/*
 * Groups three Money amounts, one each for cash, zaad and edahab.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.Money

@Keep
data class BalanceSheet(
    val cash: Money,
    val zaad: Money,
    val edahab: Money
)
