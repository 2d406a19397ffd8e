/*
 * Reads the stored loan summary for the Flow built in SummaryDaoImpl.getAllLoans. That Flow reruns
 * call() with the same query object on each change to the LoanSummary table. Each run opens and
 * closes its own cursor and maps at most one row. The query is released only at finalization.
 */
package app.data.dao;

import android.database.Cursor;

import com.ellevel.android.data.local.model.LoanSummary;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class LoanSummaryCallable implements Callable {

    public final RoomSQLiteQuery statement;
    public final SummaryDaoImpl dao;

    public LoanSummaryCallable(SummaryDaoImpl dao, RoomSQLiteQuery sQLiteQuery) {
        this.dao = dao;
        this.statement = sQLiteQuery;
    }

    // Reads the first row, or null when the table is empty
    @Override
    public final Object call() {
        LoanSummary loanSummary;
        Cursor queryCursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so their order in SELECT * doesn't matter. A missing
            // column throws before any row is read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "dollar");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "shilling");
            if (queryCursor.moveToFirst()) {
                // Arguments follow the order id, dollar, shilling. Any rows after the first are
                // ignored.
                loanSummary = new LoanSummary(queryCursor.getInt(columnIndex), queryCursor.getDouble(columnIndex2), queryCursor.getDouble(columnIndex3));
            } else {
                loanSummary = null;
            }
            return loanSummary;
        } finally {
            queryCursor.close();
        }
    }

    // Releases the query when this callable is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
