/*
 * Checks GeneratorSequence. It starts from the seed function's value and applies the next function
 * until that returns null. Each new iterator gives the same values again. A null seed gives an
 * empty iterator whose next throws NoSuchElementException.
 */
package app.util.sequences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class GeneratorSequenceTest {

    @Test
    fun yieldsUntilTheFirstNullAndRestartsForEachIterator() {
        // Trace: 1 → 2 → 4, then null because 4 is not below 4, so three values.
        val doubling = GeneratorSequence({ 1 }) { if (it < 4) it * 2 else null }
        assertEquals(listOf(1, 2, 4), doubling.toList())
        assertEquals(listOf(1, 2, 4), doubling.toList())
        val empty = GeneratorSequence<Int>({ null }) { it + 1 }.iterator()
        assertFalse(empty.hasNext())
        assertThrows(NoSuchElementException::class.java) { empty.next() }
    }
}
