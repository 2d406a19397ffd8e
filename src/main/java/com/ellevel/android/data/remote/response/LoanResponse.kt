/*
 * Holds a loan reply: borrows carries the loan summary and may be null, while transactions never
 * is.
 */
package com.ellevel.android.data.remote.response

import androidx.annotation.Keep
import com.ellevel.android.data.local.model.LoanSummary
import com.ellevel.android.data.local.model.LoanTransaction

@Keep
data class LoanResponse(
    val isError:Boolean,
    val message:String,
    val borrows: LoanSummary?,
    val transactions: List<LoanTransaction>
)
