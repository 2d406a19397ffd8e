package app.events

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import i2.c_2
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
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
        val reason = c_2.a_2.INVALID_PAYLOD
        DroppedEventWriter(3, "app", reason).apply(db)
        DroppedEventWriter(2, "app", reason).apply(db)
        DroppedEventWriter(4, "sdk", reason).apply(db)
        val rows = mutableMapOf<String, Long>()
        db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null).use {
            while (it.moveToNext()) {
                assertEquals(reason.q, it.getInt(1))
                rows[it.getString(0)] = it.getLong(2)
            }
        }
        assertEquals(mapOf("app" to 5L, "sdk" to 4L), rows)
    }

    @Test
    fun schedulesTheNextCallOnTheWallClock() {
        var stored = 0L
        val store = object : m2.d {
            override fun k() = 0
            override fun l(events: Iterable<*>) {}
            override fun F() = emptyList<f2.s_2>()
            override fun z(timestampMs: Long, transportContext: f2.s_2) { stored = timestampMs }
        }
        val uploader = EventStoreFactory({ Application() }, { null }, { store }, { null }, { null }, { null }, { null }).get() as AccountRepository
        val before = System.currentTimeMillis()
        DroppedEventWriter(500, uploader, object : f2.s_2() {}).g()
        assertTrue(stored >= before + 500)
    }
}
