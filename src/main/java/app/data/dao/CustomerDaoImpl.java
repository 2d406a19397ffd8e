package app.data.dao;

import com.ellevel.android.data.local.AppDatabase;
import com.ellevel.android.data.local.model.Customer;

import i1.u_2;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class CustomerDaoImpl implements CustomerDao {
    public final i1.n database;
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
                i1.n roomDatabase;
                i1.n roomDatabase2;
                roomDatabase = CustomerDaoImpl.this.database;
                roomDatabase.c();
                try {
                    CustomerInsertAdapter customerInsertAdapter = CustomerDaoImpl.this.insertAdapter;
                    List<Customer> list2 = list;
                    // One statement is rebound and run for every customer. An empty list skips the
                    // loop but still reaches o(). A null list throws inside the outer try, so l()
                    // still runs. Two entries that clash on a unique key leave the later one
                    // stored.
                    p1.f_2 acquire = customerInsertAdapter.a();
                    try {
                        Iterator<Customer> it = list2.iterator();
                        while (it.hasNext()) {
                            customerInsertAdapter.e(acquire, it.next());
                            acquire.l0();
                        }
                    } finally {
                        // Released before o() and l(), even when a bind or l0() throws.
                        customerInsertAdapter.d(acquire);
                    }
                    roomDatabase2 = CustomerDaoImpl.this.database;
                    // Reached only when every customer went through. On failure, o() is skipped
                    // while both finally blocks still run.
                    roomDatabase2.o();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase = CustomerDaoImpl.this.database;
                    roomDatabase.l();
                }
            }
        };
        return z4.c_2.s(this.database, callable, continuation);
    }

    @Override
    public final AllCustomersQuery getAllCustomers() {
        TreeMap<Integer, u_2> queryPool = u_2.y;
        u_2 acquire = u_2.a_2.a("SELECT * FROM customer", 0);
        return new AllCustomersQuery(acquire, this.database, new String[]{"customer"});
    }

    @Override
    public final SearchCustomersQuery search(String str) {
        TreeMap<Integer, u_2> queryPool = u_2.y;
        // Substring match: "25" finds phone "0612534". SQLite LIKE ignores ASCII case. A null
        // query makes both patterns NULL, so no row matches.
        u_2 acquire = u_2.a_2.a("SELECT * FROM customer where name LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%'", 2);
        // The same text fills both placeholders, once for name and once for phone.
        if (str == null) {
            acquire.x(1);
        } else {
            acquire.e0(str, 1);
        }
        if (str == null) {
            acquire.x(2);
        } else {
            acquire.e0(str, 2);
        }
        return new SearchCustomersQuery(acquire, this.database, new String[]{"customer"});
    }

    @Override
    public final void clear() {
        // Deletes all customers inside one transaction
        i1.n roomDatabase = this.database;
        roomDatabase.b();
        CustomerDeleteAdapter customerDeleteAdapter = this.deleteAdapter;
        // Acquired before c() and released after l(). The order in finally is l() first, then
        // release.
        p1.f_2 acquire = customerDeleteAdapter.a();
        roomDatabase.c();
        try {
            // o() is reached only if s() returns. A failing delete skips it but still passes
            // through l().
            acquire.s();
            roomDatabase.o();
        } finally {
            roomDatabase.l();
            customerDeleteAdapter.d(acquire);
        }
    }
}
