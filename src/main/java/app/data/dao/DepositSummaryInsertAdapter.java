package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.DepositSummary;

public final class DepositSummaryInsertAdapter extends i1.f_2<DepositSummary> {

    public DepositSummaryInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String c() {
        // nullif stores an id of 0 as NULL and keeps any other id. The balance columns put
        // shilling before dollar, unlike the money columns, and binds 6 and 7 follow that order.
        return "INSERT OR REPLACE INTO `DepositSummary` (`id`,`moneyInDollar`,`moneyInShilling`,`moneyOutDollar`,`moneyOutShilling`,`balanceShilling`,`balanceDollar`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    // Binds the summary's columns to the statement
    @Override
    public final void e(p1.f_2 statement, DepositSummary entity) {
        statement.R(1, entity.getId());
        statement.q(entity.getMoneyInDollar(), 2);
        statement.q(entity.getMoneyInShilling(), 3);
        statement.q(entity.getMoneyOutDollar(), 4);
        statement.q(entity.getMoneyOutShilling(), 5);
        statement.q(entity.getBalanceShilling(), 6);
        statement.q(entity.getBalanceDollar(), 7);
    }
}
