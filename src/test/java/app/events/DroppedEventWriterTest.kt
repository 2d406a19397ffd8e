/*
 * Tests DroppedEventWriter in two roles. As a database step, it adds dropped-event counts into
 * log_event_dropped, keeping one row per source and reason. As a task, it records the next upload
 * call time through an Uploader that EventStoreFactory builds. The second test uses an EventStore
 * that only remembers the timestamp passed to recordNextCallTime.
 */
package app.events

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DroppedEventWriterTest {

    @Test
    fun addsToTheCountOfTheSameSourceAndReason() {
        // A null path gives an in-memory database, with a table holding only the three columns the
        // writer uses.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
        val reason = LogEventDropped.Reason.INVALID_PAYLOD
        // The counts 3 and 2 for "app" merge into one row of 5, "sdk" keeps its own row of 4, and
        // every row stores reason.number.
        DroppedEventWriter(3, "app", reason).apply(db)
        DroppedEventWriter(2, "app", reason).apply(db)
        DroppedEventWriter(4, "sdk", reason).apply(db)
        val rows = mutableMapOf<String, Long>()
        db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null).use {
            while (it.moveToNext()) {
                assertEquals(reason.number, it.getInt(1))
                rows[it.getString(0)] = it.getLong(2)
            }
        }
        assertEquals(mapOf("app" to 5L, "sdk" to 4L), rows)
    }

    @Test
    fun schedulesTheNextCallOnTheWallClock() {
        var stored = 0L
        // Only recordNextCallTime keeps anything; the other members return empty results.
        val store = object : EventStore {
            override fun cleanUp() = 0
            override fun recordFailure(events: Iterable<*>) {}
            override fun loadActiveContexts() = emptyList<TransportContext>()
            override fun recordNextCallTime(timestampMs: Long, transportContext: TransportContext) { stored = timestampMs }
        }
        // Only the Application and the store supplier return values; every other dependency is
        // null. The object get() returns is cast to Uploader.
        val uploader = EventStoreFactory({ Application() }, { null }, { store }, { null }, { null }, { null }, { null }).get() as Uploader
        val before = System.currentTimeMillis()
        // A 500 ms delay must store a time no earlier than the wall clock read before the call
        // plus 500.
        DroppedEventWriter(500, uploader, object : TransportContext() {}).execute()
        assertTrue(stored >= before + 500)
    }
}
