package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.LoanSummary;

public final class LoanSummaryInsertAdapter extends i1.f_2<LoanSummary> {

    public LoanSummaryInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String c() {
        // nullif stores an id of 0 as NULL: id 0 becomes NULL, id 7 stays 7. Binds 2 and 3 follow
        // dollar, shilling.
        return "INSERT OR REPLACE INTO `LoanSummary` (`id`,`dollar`,`shilling`) VALUES (nullif(?, 0),?,?)";
    }

    // Binds the summary's columns to the statement
    @Override
    public final void e(p1.f_2 statement, LoanSummary entity) {
        statement.R(1, entity.getId());
        statement.q(entity.getDollar(), 2);
        statement.q(entity.getShilling(), 3);
    }
}
