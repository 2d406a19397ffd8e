/*
 * Reads the stored deposit summary for the Flow built in SummaryDaoImpl.getAllDeposits. The Flow
 * runs call() each time the DepositSummary table changes, so the same query object is reused
 * across runs. Each run opens a fresh cursor, maps at most one row and closes the cursor. The
 * query is released only when this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import com.ellevel.android.data.local.model.DepositSummary;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class DepositSummaryCallable implements Callable {

    public final RoomSQLiteQuery statement;
    public final SummaryDaoImpl dao;

    public DepositSummaryCallable(SummaryDaoImpl dao, RoomSQLiteQuery sQLiteQuery) {
        this.dao = dao;
        this.statement = sQLiteQuery;
    }

    // Reads the first row, or null when the table is empty
    @Override
    public final Object call() {
        DepositSummary depositSummary;
        // Passing false means the cursor is not first copied into memory, and null means no
        // cancellation signal is used.
        Cursor queryCursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so their order in SELECT * doesn't matter. A missing
            // column throws before any row is read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "moneyInDollar");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "moneyInShilling");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "moneyOutDollar");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "moneyOutShilling");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "balanceShilling");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(queryCursor, "balanceDollar");
            if (queryCursor.moveToFirst()) {
                // Constructor order is id, moneyInDollar, moneyInShilling, moneyOutDollar,
                // moneyOutShilling, balanceShilling, balanceDollar. Any rows after the first are
                // ignored.
                depositSummary = new DepositSummary(queryCursor.getInt(columnIndex), queryCursor.getDouble(columnIndex2), queryCursor.getDouble(columnIndex3), queryCursor.getDouble(columnIndex4), queryCursor.getDouble(columnIndex5), queryCursor.getDouble(columnIndex6), queryCursor.getDouble(columnIndex7));
            } else {
                depositSummary = null;
            }
            return depositSummary;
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
