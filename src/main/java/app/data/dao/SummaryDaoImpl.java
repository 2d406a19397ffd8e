package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.DepositSummary;
import com.ellevel.android.data.local.model.LoanSummary;

import i1.u_2;

import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SummaryDaoImpl implements SummaryDao {
    public final i1.n database;
    public final LoanSummaryInsertAdapter loanInsertAdapter;
    public final DepositSummaryInsertAdapter depositInsertAdapter;
    public final LoanSummaryDeleteAdapter loanDeleteAdapter;
    public final DepositSummaryDeleteAdapter depositDeleteAdapter;

    public SummaryDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.loanInsertAdapter = new LoanSummaryInsertAdapter(appDatabase);
        this.depositInsertAdapter = new DepositSummaryInsertAdapter(appDatabase);
        this.loanDeleteAdapter = new LoanSummaryDeleteAdapter(appDatabase);
        this.depositDeleteAdapter = new DepositSummaryDeleteAdapter(appDatabase);
    }

    @Override
    public Object insertLoan(LoanSummary loanSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts the summary inside a transaction
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                i1.n roomDatabase;
                i1.n roomDatabase2;
                roomDatabase = SummaryDaoImpl.this.database;
                roomDatabase.c();
                try {
                    LoanSummaryInsertAdapter loanSummaryInsertAdapter = SummaryDaoImpl.this.loanInsertAdapter;
                    LoanSummary loanSummary2 = loanSummary;
                    // Acquired per call. The inner finally releases it even if binding or l0()
                    // throws.
                    p1.f_2 acquire = loanSummaryInsertAdapter.a();
                    try {
                        loanSummaryInsertAdapter.e(acquire, loanSummary2);
                        acquire.l0();
                    } finally {
                        loanSummaryInsertAdapter.d(acquire);
                    }
                    roomDatabase2 = SummaryDaoImpl.this.database;
                    // Reached only after l0() returns. On failure, o() is skipped and the outer
                    // finally still calls l().
                    roomDatabase2.o();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = SummaryDaoImpl.this.database;
                    roomDatabase.l();
                }
            }
        };
        return z4.c_2.s(this.database, callable, continuation);
    }

    @Override
    public void clearLoans() {
        // Deletes all loan summaries inside one transaction
        i1.n roomDatabase = this.database;
        roomDatabase.b();
        LoanSummaryDeleteAdapter loanSummaryDeleteAdapter = this.loanDeleteAdapter;
        // Acquired before c() and released after l(), in that order in finally.
        p1.f_2 acquire = loanSummaryDeleteAdapter.a();
        roomDatabase.c();
        try {
            // If s() throws, o() is skipped while l() and the release still run.
            acquire.s();
            roomDatabase.o();
        } finally {
            roomDatabase.l();
            loanSummaryDeleteAdapter.d(acquire);
        }
    }

    @Override
    public Flow getAllLoans() {
        TreeMap<Integer, u_2> queryPool = u_2.y;
        u_2 acquire = u_2.a_2.a("SELECT * from LoanSummary", 0);
        // acquire is not released here. LoanSummaryCallable keeps it and releases it only in
        // finalize.
        return z4.c_2.o(this.database, new String[]{"LoanSummary"}, new LoanSummaryCallable(this, acquire));
    }

    @Override
    public Object insertDeposit(DepositSummary depositSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts the summary inside a transaction
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                i1.n roomDatabase;
                i1.n roomDatabase2;
                roomDatabase = SummaryDaoImpl.this.database;
                roomDatabase.c();
                try {
                    DepositSummaryInsertAdapter depositSummaryInsertAdapter = SummaryDaoImpl.this.depositInsertAdapter;
                    DepositSummary depositSummary2 = depositSummary;
                    // Same shape as insertLoan: one statement, released in the inner finally
                    // before o().
                    p1.f_2 acquire = depositSummaryInsertAdapter.a();
                    try {
                        depositSummaryInsertAdapter.e(acquire, depositSummary2);
                        acquire.l0();
                    } finally {
                        depositSummaryInsertAdapter.d(acquire);
                    }
                    roomDatabase2 = SummaryDaoImpl.this.database;
                    // Skipped when binding or l0() fails, since the exception leaves through both
                    // finally blocks.
                    roomDatabase2.o();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = SummaryDaoImpl.this.database;
                    roomDatabase.l();
                }
            }
        };
        return z4.c_2.s(this.database, callable, continuation);
    }

    @Override
    public Flow getAllDeposits() {
        TreeMap<Integer, u_2> queryPool = u_2.y;
        u_2 acquire = u_2.a_2.a("SELECT * from DepositSummary", 0);
        // Ownership of acquire passes to DepositSummaryCallable, which releases it in finalize.
        return z4.c_2.o(this.database, new String[]{"DepositSummary"}, new DepositSummaryCallable(this, acquire));
    }

    @Override
    public void clearDeposits() {
        // Deletes all deposit summaries inside one transaction
        i1.n roomDatabase = this.database;
        roomDatabase.b();
        DepositSummaryDeleteAdapter depositSummaryDeleteAdapter = this.depositDeleteAdapter;
        // Acquired before c(); released last, after l().
        p1.f_2 acquire = depositSummaryDeleteAdapter.a();
        roomDatabase.c();
        try {
            // o() runs only if s() returns.
            acquire.s();
            roomDatabase.o();
        } finally {
            roomDatabase.l();
            depositSummaryDeleteAdapter.d(acquire);
        }
    }
}
