/*
 * Checks three g_2 calls against fixed arrays: a joined string, copies into a target array and
 * taking a single char. The second copy call ignores the earlier positions in its expectations:
 * all three values land at the start, and the last slot keeps its old 0. Empty and two-element
 * char arrays must throw different exceptions.
 */
package jb

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArrayHelpersTest {

    @Test
    fun joinsCopiesAndTakesTheSingleElement() {
        assertEquals("1, a, null, c", g_2.F0(arrayOf(1, "a", null, 'c')))
        assertEquals("", g_2.F0(arrayOf()))
        val target = arrayOf<Any?>(0, 0, 0, 0)
        // The first copy call expects source elements 1 and 2 written from index 1, leaving both
        // ends at 0.
        g_2.D0(arrayOf(1, 2, 3), target, 1, 0, 2, 0)
        assertArrayEquals(arrayOf<Any?>(0, 1, 2, 0), target)
        g_2.D0(arrayOf(7, 8, 9), target, 3, 3, 3, 14)
        assertArrayEquals(arrayOf<Any?>(7, 8, 9, 0), target)
        assertEquals('x', g_2.G0(charArrayOf('x')))
        assertThrows(NoSuchElementException::class.java) { g_2.G0(charArrayOf()) }
        assertThrows(IllegalArgumentException::class.java) { g_2.G0(charArrayOf('x', 'y')) }
    }
}
