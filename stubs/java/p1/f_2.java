// Stands for androidx.sqlite.db.SupportSQLiteStatement (R = bindLong, q = bindDouble and e0 =
// bindString with the value first, x = bindNull, l0 = executeInsert, s = executeUpdateDelete).
package p1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement r;

    public f_2(SupportSQLiteStatement statement) {
        r = statement;
    }

    public void R(int index, long value) {
        r.bindLong(index, value);
    }

    public void q(double value, int index) {
        r.bindDouble(index, value);
    }

    public void e0(String value, int index) {
        r.bindString(index, value);
    }

    public void x(int index) {
        r.bindNull(index);
    }

    public long l0() {
        return r.executeInsert();
    }

    public int s() {
        return r.executeUpdateDelete();
    }
}
