/*
 * Writes one LoanSummary row through a reusable Room statement, which SummaryDaoImpl.insertLoan
 * binds and runs inside a transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.LoanSummary;

public final class LoanSummaryInsertAdapter extends androidx.room.EntityInsertionAdapter<LoanSummary> {

    public LoanSummaryInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String createQuery() {
        // nullif stores a bound id of 0 as NULL. Any other id, say 3, is kept, and it replaces a
        // row that clashes with it on a unique key.
        return "INSERT OR REPLACE INTO `LoanSummary` (`id`,`dollar`,`shilling`) VALUES (nullif(?, 0),?,?)";
    }

    // Binds the summary's columns to the statement
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LoanSummary entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getDollar());
        statement.bindDouble(3, entity.getShilling());
    }
}
