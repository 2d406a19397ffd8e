/*
 * Holds a reusable Room statement that deletes every customer row, which CustomerDaoImpl.clear
 * acquires, runs and releases inside a transaction.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class CustomerDeleteAdapter extends SharedSQLiteStatement {
    // SQL of the delete statement
    @Override
    public final String createQuery() {
        return "DELETE FROM customer";
    }

    public CustomerDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
