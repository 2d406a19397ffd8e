/*
 * Records dropped-event bookkeeping for the transport runtime through two callbacks on one object
 * that holds a long and two untyped references. When a database store calls apply(), the
 * references are read as a log source and a drop reason, and the long is added to the matching row
 * of log_event_dropped. When a synchronization guard calls execute(), the same references are read
 * as an Uploader and a TransportContext, and the long becomes a time offset. The caller must fill
 * the constructor to match whichever callback will run.
 */
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DroppedEventWriter implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {
    /**
     * Means a dropped-event count inside apply() and a time offset in milliseconds inside
     * execute().
     */
    public final long droppedCount;
    /**
     * Must be a String log source for apply() and an Uploader for execute(); a mismatch fails at
     * the cast with ClassCastException.
     */
    public final Object owner;
    /**
     * Must be a LogEventDropped.Reason for apply() and a TransportContext for execute().
     */
    public final Object reason;

    public DroppedEventWriter(long droppedCount, Object owner, Object reason) {
        this.owner = owner;
        this.reason = reason;
        this.droppedCount = droppedCount;
    }

    /**
     * Always returns null; the result is carried only by the write to the database passed in.
     */
    @Override
    public final Object apply(Object obj) {
        String logSource = (String) this.owner;
        LogEventDropped.Reason dropReason = (LogEventDropped.Reason) this.reason;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        long count = this.droppedCount;
        // Upsert keyed on log source and numeric reason number: an existing row gets the count added,
        // otherwise a new row starts at count. For example, a stored 3 plus 2 gives 5.
        if (((Boolean) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(dropReason.number)}), cursor -> ((Cursor) cursor).moveToNext())).booleanValue()) {
            String[] args = {logSource, Integer.toString(dropReason.number)};
            // The count is a long, so its text is only digits and an optional minus sign; it is
            // spliced into the SQL text while the key columns stay bound parameters.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", args);
            return null;
        }
        // Reached only when the probe query found no row for this source and reason pair.
        ContentValues contentValues = new ContentValues();
        contentValues.put("log_source", logSource);
        contentValues.put("reason", Integer.valueOf(dropReason.number));
        contentValues.put("events_dropped_count", Long.valueOf(count));
        // The row id that insert returns is not checked, so a failed insert goes unreported.
        database.insert("log_event_dropped", (String) null, contentValues);
        return null;
    }

    /**
     * Always returns null after the one store write.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext eventContext = (TransportContext) this.reason;
        // Here droppedCount is an offset on the wall clock: a reading of 10000 plus 500
        // schedules at 10500.
        long time = uploader.wallClock.getTime() + this.droppedCount;
        // The Uploader's own store keeps the computed time against this transport context.
        uploader.store.recordNextCallTime(time, eventContext);
        return null;
    }
}
