/*
 * Totals split by currency, with money in, money out and balance each kept separately.
 */
package com.ellevel.android.data.local.model

import androidx.annotation.Keep

@Keep
data class DepositSummary(
    val id: Int = 0,
    val moneyInDollar: Double,
    val moneyInShilling: Double,
    val moneyOutDollar: Double,
    val moneyOutShilling: Double,
    val balanceShilling: Double,
    val balanceDollar: Double
)
