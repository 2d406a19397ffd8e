/*
 * Declares customer storage: a suspending bulk insert, two paging sources (all rows, or rows
 * filtered by search text) and a blocking clear.
 */
package app.data.dao;

import com.ellevel.android.data.local.model.Customer;

import java.util.List;

public interface CustomerDao {
    Object insertAll(List<Customer> customers, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    AllCustomersQuery getAllCustomers();

    SearchCustomersQuery search(String query);

    void clear();
}
