// Stands for androidx.room.SharedSQLiteStatement, one compiled statement reused by a DAO
// (c = createQuery, a = acquire, d = release).
package i1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class x extends SharedSQLiteStatement {
    public x(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final p1.f_2 a() {
        return new p1.f_2(acquire());
    }

    public final void d(p1.f_2 statement) {
        release(statement.r);
    }
}
