/*
 * Deletes one loan by id on the server through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.LoanRepository

suspend fun LoanRepository.deleteLoan(loanId: String) =
     safeApiCall { remote.deleteLoan(loanId) }
