/*
 * Writes one DepositSummary row through a reusable Room statement, which
 * SummaryDaoImpl.insertDeposit binds and runs inside a transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.DepositSummary;

public final class DepositSummaryInsertAdapter extends androidx.room.EntityInsertionAdapter<DepositSummary> {

    public DepositSummaryInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so 0 means no id. An id of 5 stays 5, and a row
        // clashing with it on a unique key is replaced.
        return "INSERT OR REPLACE INTO `DepositSummary` (`id`,`moneyInDollar`,`moneyInShilling`,`moneyOutDollar`,`moneyOutShilling`,`balanceShilling`,`balanceDollar`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    // Binds the summary's columns to the statement
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DepositSummary entity) {
        // Indices 1 to 7 match the column list above, with balanceShilling at 6 ahead of
        // balanceDollar at 7.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getMoneyInDollar());
        statement.bindDouble(3, entity.getMoneyInShilling());
        statement.bindDouble(4, entity.getMoneyOutDollar());
        statement.bindDouble(5, entity.getMoneyOutShilling());
        statement.bindDouble(6, entity.getBalanceShilling());
        statement.bindDouble(7, entity.getBalanceDollar());
    }
}
