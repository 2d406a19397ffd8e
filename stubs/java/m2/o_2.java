// Stands for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (v: the
// encoding it stores payloads in; D = tryWithCursor: the function's result, the cursor closed).
package m2;

import android.database.Cursor;

public final class o_2 {
    public static final c2.b_2 v = new c2.b_2("proto");

    public static Object D(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Stands for SQLiteEventStore.Function.
    public interface a_2 {
        Object apply(Object input);
    }

    // Stands for an event's stored metadata pair (name, value).
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }
}
