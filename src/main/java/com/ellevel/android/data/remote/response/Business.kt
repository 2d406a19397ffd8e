/*
 * Groups income, expenses and net income as Money; net income is supplied, not computed here.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.Money

@Keep
data class Business(
    val income: Money,
    val expenses: Money,
    val netIncome: Money
)
