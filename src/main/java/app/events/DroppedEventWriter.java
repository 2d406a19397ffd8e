package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import f2.s_2;

public final class DroppedEventWriter implements n2.b_2.a_2, m2.o_2.a_2 {
    public final long droppedCount;
    public final Object owner;
    public final Object reason;

    public DroppedEventWriter(long droppedCount, Object owner, Object reason) {
        this.owner = owner;
        this.reason = reason;
        this.droppedCount = droppedCount;
    }

    @Override
    public final Object apply(Object obj) {
        String logSource = (String) this.owner;
        i2.c_2.a_2 dropReason = (i2.c_2.a_2) this.reason;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        long count = this.droppedCount;
        // Upsert keyed on log source and numeric reason q: an existing row gets the count added,
        // otherwise a new row starts at count. For example, a stored 3 plus 2 gives 5.
        if (((Boolean) m2.o_2.D(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(dropReason.q)}), cursor -> ((Cursor) cursor).moveToNext())).booleanValue()) {
            String[] args = {logSource, Integer.toString(dropReason.q)};
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", args);
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("log_source", logSource);
        contentValues.put("reason", Integer.valueOf(dropReason.q));
        contentValues.put("events_dropped_count", Long.valueOf(count));
        database.insert("log_event_dropped", (String) null, contentValues);
        return null;
    }

    @Override
    public final Object g() {
        AccountRepository accountRepository = (AccountRepository) this.owner;
        s_2 eventContext = (s_2) this.reason;
        // Here droppedCount is an offset on the wall clock: a reading of 10000 plus 500
        // schedules at 10500.
        long time = accountRepository.wallClock.a() + this.droppedCount;
        accountRepository.store.z(time, eventContext);
        return null;
    }
}
