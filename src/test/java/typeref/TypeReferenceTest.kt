/*
 * Checks that TypeReference compares, hashes, names and unwraps by the Java type it holds,
 * wherever that type comes from.
 */
package typeref

import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TypeReferenceTest {
    /**
     * JvmField makes names a public field, which getField needs; a property's backing field is
     * private.
     */
    @JvmField
    var names: List<String>? = null

    @Test
    fun equalTypesFromDifferentSourcesAreEqual() {
        val fromGson = TypeReference<Any>(TypeToken.getParameterized(List::class.java, String::class.java).type)
        val fromField = TypeReference<Any>(javaClass.getField("names").genericType)
        assertEquals(fromGson, fromField)
        // Kotlin's MutableList<String> is java.util.List<String> to Java, so the anonymous
        // subclass captures the same type as Gson builds.
        assertEquals(fromGson, object : TypeReference<MutableList<String>>() {})
        assertEquals(fromGson.hashCode(), fromField.hashCode())
        assertEquals(List::class.java, fromField.rawType)
        assertEquals("java.util.List<java.lang.String>", fromField.toString())
        assertNotEquals(fromGson, TypeReference<Any>(String::class.java))
    }
}
