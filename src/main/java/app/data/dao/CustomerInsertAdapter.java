package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.Customer;

public final class CustomerInsertAdapter extends i1.f_2<Customer> {

    public CustomerInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    // SQL of the insert statement
    @Override
    public final String c() {
        // INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing.
        // Placeholders run id, name, phone, matching bind indexes 1, 2, 3 below.
        return "INSERT OR REPLACE INTO `Customer` (`id`,`name`,`phone`) VALUES (?,?,?)";
    }

    // Binds the customer's columns to the statement
    @Override
    public final void e(p1.f_2 statement, Customer entity) {
        // A null field takes its own call at the same index as its value.
        if (entity.getId() == null) {
            statement.x(1);
        } else {
            statement.e0(entity.getId(), 1);
        }
        if (entity.getName() == null) {
            statement.x(2);
        } else {
            statement.e0(entity.getName(), 2);
        }
        if (entity.getPhone() == null) {
            statement.x(3);
        } else {
            statement.e0(entity.getPhone(), 3);
        }
    }
}
