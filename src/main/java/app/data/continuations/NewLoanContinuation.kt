package app.data.continuations

import com.ellevel.android.data.repositories.LoanRepository

// The flag selects which of the two loan endpoints receives the body.
suspend fun LoanRepository.newLoan(isNew: Boolean, loan: okhttp3.RequestBody) =
    safeApiCall { if (isNew) remote.createLoan(loan) else remote.updateLoan(loan) }
