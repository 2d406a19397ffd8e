/*
 * Checks how HttpRequest.appendQuery adds encoded parameters to a URL with no query, with a query,
 * or with a query that ends in &.
 */
package net.jalvovia

import org.junit.Assert.assertEquals
import org.junit.Test

class HttpRequestTest {

    @Test
    fun appendsEncodedParametersToAnyQuery() {
        // A space becomes +, & becomes %26, and the null value becomes an empty one.
        val params = linkedMapOf<String, String?>("q" to "a b&c", "empty" to null)
        assertEquals("https://h/s?q=a+b%26c&empty=", HttpRequest.appendQuery("https://h/s", params))
        assertEquals("https://h/s?k=1&q=a+b%26c&empty=", HttpRequest.appendQuery("https://h/s?k=1", params))
        assertEquals("https://h/s?k=1&q=a+b%26c&empty=", HttpRequest.appendQuery("https://h/s?k=1&", params))
    }
}
