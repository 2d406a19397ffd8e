// Stands for androidx.room.EntityInsertionAdapter: a shared insert statement and e, which binds
// one entity to it.
package i1;

import androidx.room.RoomDatabase;

public abstract class f_2<T> extends x {
    public f_2(RoomDatabase database) {
        super(database);
    }

    public abstract void e(p1.f_2 statement, T entity);
}
