/*
 * Checks Gson type adapter factories for java.sql Date, Time and Timestamp: each value read from
 * JSON writes back as the same string, and JSON null maps to null both ways. The default locale is
 * fixed to US before each test and put back after, because the month and AM/PM text depend on it.
 * A value that cannot be parsed must fail with a message naming the text and its JSON path.
 */
package json.sqltypes

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import java.sql.Date
import java.sql.Time
import java.sql.Timestamp
import java.util.Locale

class SqlTypeAdaptersTest {
    /**
     * Read when the test object is built, before setUp changes the default, so restoreLocale can
     * put the original back.
     */
    private val locale = Locale.getDefault()
    private lateinit var gson: Gson

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        // The date format set here is expected to govern Timestamp only; Date and Time keep their
        // own forms, such as "Jan 2, 2020" and "03:04:05 PM".
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm")
            .registerTypeAdapterFactory(SqlTypeSupport.DATE_FACTORY)
            .registerTypeAdapterFactory(SqlTypeSupport.TIME_FACTORY)
            .registerTypeAdapterFactory(SqlTypeSupport.TIMESTAMP_FACTORY).create()
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun readsAndWritesSqlDatesTimesAndTimestamps() {
        val date = gson.fromJson("\"Jan 2, 2020\"", Date::class.java)
        assertEquals("\"Jan 2, 2020\"", gson.toJson(date))
        val time = gson.fromJson("\"03:04:05 PM\"", Time::class.java)
        assertEquals("\"03:04:05 PM\"", gson.toJson(time))
        val stamp = gson.fromJson("\"2020-01-02 15:04\"", Timestamp::class.java)
        assertEquals("\"2020-01-02 15:04\"", gson.toJson(stamp))
        assertNull(gson.fromJson("null", Date::class.java))
        assertEquals("null", gson.toJson(null, Time::class.java))
    }

    @Test
    fun namesTheFieldThatFailsToParse() {
        val error = assertThrows(JsonSyntaxException::class.java) { gson.fromJson("{\"d\":\"soon\"}", Holder::class.java) }
        // The path $.d comes from Holder's field d.
        assertEquals("Failed parsing 'soon' as SQL Date; at path $.d", error.message)
    }

    /**
     * One nullable Date field, so parsing an object puts the adapter under a named field.
     */
    class Holder(val d: Date?)
}
