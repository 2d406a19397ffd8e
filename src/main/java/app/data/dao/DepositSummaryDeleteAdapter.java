package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;

import i1.x;

public final class DepositSummaryDeleteAdapter extends x {

    public DepositSummaryDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the delete statement
    @Override
    public final String c() {
        // No WHERE clause, so every deposit summary row is removed.
        return "DELETE FROM DepositSummary";
    }
}
