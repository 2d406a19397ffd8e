/*
 * Holds a reusable Room statement that empties the DepositSummary table;
 * SummaryDaoImpl.clearDeposits runs it inside a transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DepositSummaryDeleteAdapter extends SharedSQLiteStatement {

    public DepositSummaryDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the delete statement
    @Override
    public final String createQuery() {
        return "DELETE FROM DepositSummary";
    }
}
