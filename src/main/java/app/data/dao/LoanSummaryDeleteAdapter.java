package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;

import i1.x;

public final class LoanSummaryDeleteAdapter extends x {

    public LoanSummaryDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the delete statement
    @Override
    public final String c() {
        // No WHERE clause, so every loan summary row is removed.
        return "DELETE FROM LoanSummary";
    }
}
