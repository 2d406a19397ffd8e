// Stands for androidx.room.RoomSQLiteQuery, a pooled query with its bound arguments
// (a_2.a = acquire, e0 = bindString with the value first, x = bindNull, f = release).
package i1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

public final class u_2 implements SupportSQLiteQuery {
    public static final TreeMap y = RoomSQLiteQuery.queryPool;

    public final RoomSQLiteQuery r;

    private u_2(RoomSQLiteQuery query) {
        r = query;
    }

    public static final class a_2 {
        public static u_2 a(String sql, int argumentCount) {
            return new u_2(RoomSQLiteQuery.acquire(sql, argumentCount));
        }
    }

    public void e0(String value, int index) {
        r.bindString(index, value);
    }

    public void x(int index) {
        r.bindNull(index);
    }

    public void f() {
        r.release();
    }

    @Override
    public String getSql() {
        return r.getSql();
    }

    @Override
    public int getArgCount() {
        return r.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        r.bindTo(statement);
    }
}
