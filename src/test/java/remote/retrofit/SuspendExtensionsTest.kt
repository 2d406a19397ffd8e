/*
 * Checks that the exception passed to suspendAndThrow reaches the calling coroutine with its type
 * and message, so an ordinary try/catch inside runBlocking catches it.
 */
package remote.retrofit

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class SuspendExtensionsTest {

    @Test
    fun theCallerResumesWithTheException() {
        val thrown = runBlocking {
            try {
                suspendAndThrow(IOException("offline"))
                null
            } catch (e: IOException) {
                e
            }
        }
        assertEquals("offline", thrown?.message)
    }
}
