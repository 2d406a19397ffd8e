/*
 * Declares storage for loan and deposit summaries: suspending inserts, Flows that emit the current
 * summary (null when none is stored) and blocking clears.
 */
package app.data.dao;

import com.ellevel.android.data.local.model.DepositSummary;
import com.ellevel.android.data.local.model.LoanSummary;

import kotlinx.coroutines.flow.Flow;

public interface SummaryDao {

    Object insertLoan(LoanSummary loanSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Flow<LoanSummary> getAllLoans();

    void clearLoans();

    Object insertDeposit(DepositSummary depositSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Flow<DepositSummary> getAllDeposits();

    void clearDeposits();

}
