package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.Customer;

import androidx.room.RoomSQLiteQuery;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomerDaoImpl implements CustomerDao {
    public final androidx.room.RoomDatabase database;
    public final CustomerInsertAdapter insertAdapter;
    public final CustomerDeleteAdapter deleteAdapter;

    public CustomerDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new CustomerInsertAdapter(appDatabase);
        this.deleteAdapter = new CustomerDeleteAdapter(appDatabase);
    }

    @Override
    public final Object insertAll(List<Customer> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts all customers inside one transaction
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                androidx.room.RoomDatabase roomDatabase;
                androidx.room.RoomDatabase roomDatabase2;
                roomDatabase = CustomerDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    CustomerInsertAdapter customerInsertAdapter = CustomerDaoImpl.this.insertAdapter;
                    List<Customer> list2 = list;
                    // One statement is rebound and run for every customer. An empty list skips the
                    // loop but still reaches setTransactionSuccessful(). A null list throws inside the outer try, so endTransaction()
                    // still runs. Two entries that clash on a unique key leave the later one
                    // stored.
                    androidx.sqlite.db.SupportSQLiteStatement acquire = customerInsertAdapter.acquire();
                    try {
                        Iterator<Customer> it = list2.iterator();
                        while (it.hasNext()) {
                            customerInsertAdapter.bind(acquire, it.next());
                            acquire.executeInsert();
                        }
                    } finally {
                        // Released before setTransactionSuccessful() and endTransaction(), even when a bind or executeInsert() throws.
                        customerInsertAdapter.release(acquire);
                    }
                    roomDatabase2 = CustomerDaoImpl.this.database;
                    // Reached only when every customer went through. On failure, setTransactionSuccessful() is skipped
                    // while both finally blocks still run.
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = CustomerDaoImpl.this.database;
                    roomDatabase.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, false, callable, continuation);
    }

    @Override
    public final AllCustomersQuery getAllCustomers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM customer", 0);
        return new AllCustomersQuery(acquire, this.database, new String[]{"customer"});
    }

    @Override
    public final SearchCustomersQuery search(String str) {
        // Substring match: "25" finds phone "0612534". SQLite LIKE ignores ASCII case. A null
        // query makes both patterns NULL, so no row matches.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM customer where name LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%'", 2);
        // The same text fills both placeholders, once for name and once for phone.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        return new SearchCustomersQuery(acquire, this.database, new String[]{"customer"});
    }

    @Override
    public final void clear() {
        // Deletes all customers inside one transaction
        androidx.room.RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        CustomerDeleteAdapter customerDeleteAdapter = this.deleteAdapter;
        // Acquired before beginTransaction() and released after endTransaction(). The order in finally is endTransaction() first, then
        // release.
        androidx.sqlite.db.SupportSQLiteStatement acquire = customerDeleteAdapter.acquire();
        roomDatabase.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if executeUpdateDelete() returns. A failing delete skips it but still passes
            // through endTransaction().
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            customerDeleteAdapter.release(acquire);
        }
    }
}
