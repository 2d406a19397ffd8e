/*
 * Stores and reads loan and deposit summaries through Room. The constructor builds one insert
 * adapter and one delete adapter per table on the shared database. Every call reuses these
 * adapters by acquiring and then releasing their statement. Inserts are suspend functions: each
 * hands a Callable that opens its own transaction to CoroutinesRoom.execute. Reads return Flows
 * whose callables rerun whenever their table changes. Clears are blocking, run on the caller's
 * thread, and are rejected from a coroutine context tied to a suspending Room transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.DepositSummary;
import com.ellevel.android.data.local.model.LoanSummary;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SummaryDaoImpl implements SummaryDao {
    /**
     * Read directly by LoanSummaryCallable and DepositSummaryCallable through their dao field.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Each adapter wraps one compiled statement. A method acquires it, uses it and releases it, so
     * that repeated calls can reuse it.
     */
    public final LoanSummaryInsertAdapter loanInsertAdapter;
    public final DepositSummaryInsertAdapter depositInsertAdapter;
    public final LoanSummaryDeleteAdapter loanDeleteAdapter;
    public final DepositSummaryDeleteAdapter depositDeleteAdapter;

    /**
     * All five fields share the one database instance. The adapters are created once and live as
     * long as this object.
     */
    public SummaryDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.loanInsertAdapter = new LoanSummaryInsertAdapter(appDatabase);
        this.depositInsertAdapter = new DepositSummaryInsertAdapter(appDatabase);
        this.loanDeleteAdapter = new LoanSummaryDeleteAdapter(appDatabase);
        this.depositDeleteAdapter = new DepositSummaryDeleteAdapter(appDatabase);
    }

    /**
     * Returns Room's coroutine result for the Callable. Passing false tells CoroutinesRoom.execute
     * not to add a transaction, since the Callable manages one itself.
     */
    @Override
    public Object insertLoan(LoanSummary loanSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts the summary inside a transaction
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                androidx.room.RoomDatabase roomDatabase;
                androidx.room.RoomDatabase roomDatabase2;
                roomDatabase = SummaryDaoImpl.this.database;
                // Begun before the try, so endTransaction() runs only for a transaction that
                // actually started.
                roomDatabase.beginTransaction();
                try {
                    LoanSummaryInsertAdapter loanSummaryInsertAdapter = SummaryDaoImpl.this.loanInsertAdapter;
                    // A null loanSummary throws in bind, inside the inner try. The statement is
                    // then released, and the transaction ends without being marked successful.
                    LoanSummary loanSummary2 = loanSummary;
                    // Acquired per call. The inner finally releases it even if binding or executeInsert()
                    // throws.
                    androidx.sqlite.db.SupportSQLiteStatement acquire = loanSummaryInsertAdapter.acquire();
                    try {
                        loanSummaryInsertAdapter.bind(acquire, loanSummary2);
                        acquire.executeInsert();
                    } finally {
                        loanSummaryInsertAdapter.release(acquire);
                    }
                    roomDatabase2 = SummaryDaoImpl.this.database;
                    // Reached only after executeInsert() returns. On failure, setTransactionSuccessful() is skipped and the outer
                    // finally still calls endTransaction().
                    roomDatabase2.setTransactionSuccessful();
                    // Unit.INSTANCE becomes the value of the suspend call.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = SummaryDaoImpl.this.database;
                    roomDatabase.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, false, callable, continuation);
    }

    @Override
    public void clearLoans() {
        // Deletes all loan summaries inside one transaction
        androidx.room.RoomDatabase roomDatabase = this.database;
        // Room check that throws when this blocking call comes from a coroutine context belonging
        // to a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        LoanSummaryDeleteAdapter loanSummaryDeleteAdapter = this.loanDeleteAdapter;
        // Acquired before beginTransaction() and released after endTransaction(), in that order in finally.
        androidx.sqlite.db.SupportSQLiteStatement acquire = loanSummaryDeleteAdapter.acquire();
        roomDatabase.beginTransaction();
        try {
            // If executeUpdateDelete() throws, setTransactionSuccessful() is skipped while endTransaction() and the release still run.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            loanSummaryDeleteAdapter.release(acquire);
        }
    }

    @Override
    public Flow getAllLoans() {
        // Acquired here but not released by this method; LoanSummaryCallable owns it and releases
        // it when finalized.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from LoanSummary", 0);
        // The table array makes the Flow rerun the callable whenever LoanSummary changes. Each
        // emission is the first row, or null when the table is empty.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"LoanSummary"}, new LoanSummaryCallable(this, acquire));
    }

    @Override
    public Object insertDeposit(DepositSummary depositSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts the summary inside a transaction
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                androidx.room.RoomDatabase roomDatabase;
                androidx.room.RoomDatabase roomDatabase2;
                roomDatabase = SummaryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // A null depositSummary fails in bind, as in insertLoan: the statement is
                    // released and the transaction ends unsuccessfully.
                    DepositSummaryInsertAdapter depositSummaryInsertAdapter = SummaryDaoImpl.this.depositInsertAdapter;
                    DepositSummary depositSummary2 = depositSummary;
                    // Same shape as insertLoan: one statement, released in the inner finally
                    // before setTransactionSuccessful().
                    androidx.sqlite.db.SupportSQLiteStatement acquire = depositSummaryInsertAdapter.acquire();
                    try {
                        depositSummaryInsertAdapter.bind(acquire, depositSummary2);
                        acquire.executeInsert();
                    } finally {
                        depositSummaryInsertAdapter.release(acquire);
                    }
                    roomDatabase2 = SummaryDaoImpl.this.database;
                    // Skipped when binding or executeInsert() fails, since the exception leaves through both
                    // finally blocks.
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = SummaryDaoImpl.this.database;
                    roomDatabase.endTransaction();
                }
            }
        };
        // false here, because the Callable manages its own transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, callable, continuation);
    }

    @Override
    public Flow getAllDeposits() {
        // Ownership passes to DepositSummaryCallable, which releases this query when it is
        // finalized.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from DepositSummary", 0);
        // Reruns on every change to the DepositSummary table, emitting the first row or null.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"DepositSummary"}, new DepositSummaryCallable(this, acquire));
    }

    @Override
    public void clearDeposits() {
        // Deletes all deposit summaries inside one transaction
        androidx.room.RoomDatabase roomDatabase = this.database;
        // Same blocking-call check as in clearLoans.
        roomDatabase.assertNotSuspendingTransaction();
        DepositSummaryDeleteAdapter depositSummaryDeleteAdapter = this.depositDeleteAdapter;
        // Acquired before beginTransaction(); released last, after endTransaction().
        androidx.sqlite.db.SupportSQLiteStatement acquire = depositSummaryDeleteAdapter.acquire();
        roomDatabase.beginTransaction();
        try {
            // setTransactionSuccessful() runs only if executeUpdateDelete() returns.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Released only after endTransaction(), as in clearLoans.
            depositSummaryDeleteAdapter.release(acquire);
        }
    }
}
