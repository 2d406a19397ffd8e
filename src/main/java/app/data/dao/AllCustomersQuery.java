/*
 * Turns pages of customer rows into Customer objects for a paging source.
 * CustomerDaoImpl.getAllCustomers builds it from an unfiltered select. The Room base class runs
 * that query with its own limit and offset for each page and calls convertRows on each page's
 * cursor.
 */
package app.data.dao;

import android.database.Cursor;

import com.ellevel.android.data.local.model.Customer;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class AllCustomersQuery extends androidx.room.paging.LimitOffsetPagingSource<Customer> {

    public AllCustomersQuery(RoomSQLiteQuery roomSQLiteQuery, androidx.room.RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
    }

    // Maps each cursor row to a customer
    @Override
    public final ArrayList<Customer> convertRows(Cursor cursor) {
        // Columns are found by name once per page, so their order in SELECT * doesn't matter. A
        // cursor lacking id, name or phone makes getColumnIndexOrThrow throw before any row is
        // read.
        int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        ArrayList<Customer> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Customer(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3)));
        }
        return arrayList;
    }
}
