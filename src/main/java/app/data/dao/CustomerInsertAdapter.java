/*
 * Writes a Customer as one row through a reusable Room insert statement, which
 * CustomerDaoImpl.insertAll rebinds for each customer in a list.
 */
package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.Customer;

public final class CustomerInsertAdapter extends androidx.room.EntityInsertionAdapter<Customer> {

    public CustomerInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String createQuery() {
        // OR REPLACE means that a row clashing on a unique key is removed and the new one is
        // stored in its place.
        return "INSERT OR REPLACE INTO `Customer` (`id`,`name`,`phone`) VALUES (?,?,?)";
    }

    // Binds the customer's columns to the statement
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Customer entity) {
        // Placeholders 1 to 3 follow the column list id, name, phone, and a null field is bound as
        // SQL NULL instead of a string.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getPhone());
        }
    }
}
