/*
 * Encodes a map of mixed values to JSON with JsonEncoder and checks the exact text, including a
 * type added through registerEncoder. Types with no encoder and maps whose keys are not strings
 * must throw EncodingException with a fixed message.
 */
package json

import com.google.firebase.encoders.EncodingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.StringWriter
import java.util.AbstractMap
import java.util.Date
import java.util.concurrent.TimeUnit

class JsonEncoderTest {

    /**
     * Writes into a StringWriter and returns its text, using a fresh encoder each time.
     */
    private fun encode(value: Any?, config: JsonConfig = JsonConfig()) =
        StringWriter().also { JsonEncoder(config).encode(value, it) }.toString()

    @Test
    fun writesValuesCollectionsArraysAndRegisteredTypes() {
        val config = JsonConfig()
        // Without this registration SimpleEntry has no encoder; with it the entry is written as an
        // object with key and value.
        config.registerEncoder(AbstractMap.SimpleEntry::class.java, MapEntryEncoder(1))
        val value = linkedMapOf(
            "name" to "Ali", "paid" to true, "n" to 3, "list" to listOf(1, null), "ints" to intArrayOf(1, 2),
            "bytes" to byteArrayOf(1, 2, 3), "when" to Date(0), "unit" to TimeUnit.SECONDS,
            "entry" to AbstractMap.SimpleEntry("k", 5), "none" to null)
        // Keys keep the insertion order of the linked map; bytes come out as a Base64 string,
        // Date(0) as the epoch in UTC, the enum as its name, and a null value stays in the output.
        assertEquals("{\"name\":\"Ali\",\"paid\":true,\"n\":3,\"list\":[1,null],\"ints\":[1,2],\"bytes\":\"AQID\"," +
            "\"when\":\"1970-01-01T00:00:00.000Z\",\"unit\":\"SECONDS\",\"entry\":{\"key\":\"k\",\"value\":5},\"none\":null}",
            encode(value, config))
    }

    @Test
    fun rejectsUnregisteredTypesAndNonStringKeys() {
        // A plain Object has no encoder, so the message names java.lang.Object.
        assertEquals("Couldn't find encoder for type java.lang.Object",
            assertThrows(EncodingException::class.java) { encode(Any()) }.message)
        // The key 1 is an Integer, so the map is refused.
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
            assertThrows(EncodingException::class.java) { encode(mapOf(1 to "one")) }.message)
    }
}
