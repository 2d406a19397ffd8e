/*
 * Checks DoubleCheck's caching provider. The delegate runs only once even when it returns null,
 * and wrapping an already cached provider returns that same object. A re-entrant get whose inner
 * and outer calls produce different values raises IllegalStateException.
 */
package app.di.internal

import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class DoubleCheckTest {

    @Test
    fun asksTheDelegateOnceEvenForNull() {
        var calls = 0
        val cached = DoubleCheck.of(Provider<Any?> { calls++; null })
        assertNull(cached.get())
        assertNull(cached.get())
        assertEquals(1, calls)
        assertSame(cached, DoubleCheck.of(cached))
    }

    @Test
    fun failsWhenARecursiveCallGivesAnotherInstance() {
        var calls = 0
        lateinit var cached: Provider<String>
        // The first call re-enters cached.get(), which runs the delegate again (calls is now 1)
        // and yields "inner". The outer call then returns "outer", which disagrees and must throw.
        cached = DoubleCheck.of(Provider { if (calls++ == 0) { cached.get(); "outer" } else "inner" })
        assertThrows(IllegalStateException::class.java) { cached.get() }
    }
}
