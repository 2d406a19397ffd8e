/*
 * Forwards loan saves and deletions to extension calls and reads the loan summary from the local
 * database.
 */
package com.ellevel.android.data.repositories

import app.data.continuations.newLoan
import com.ellevel.android.data.local.AppDatabase
import data.remote.base.BaseDataSource
import okhttp3.RequestBody
import remote.RemoteApi
import app.data.continuations.deleteLoan as sendDeleteLoan

/** Loans to and from customers; the latest borrows total is kept in the local database. */
class LoanRepository(val remote: RemoteApi, val database: AppDatabase) : BaseDataSource() {

    /**
     * The extension takes isNew before the body, the reverse of this function's parameter order.
     */
    suspend fun newLoan(loan: RequestBody, isNew: Boolean) = newLoan(isNew, loan)

    suspend fun deleteLoan(loanId: String) = sendDeleteLoan(loanId)

    fun fetchLoanSummary() = database.summaryDao().getAllLoans()
}
