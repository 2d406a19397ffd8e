/*
 * Holds a reusable Room statement that empties the LoanSummary table; SummaryDaoImpl.clearLoans
 * runs it inside a transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class LoanSummaryDeleteAdapter extends SharedSQLiteStatement {

    public LoanSummaryDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the delete statement
    @Override
    public final String createQuery() {
        return "DELETE FROM LoanSummary";
    }
}
