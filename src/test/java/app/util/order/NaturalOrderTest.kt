/*
 * Checks that NaturalOrder.NATURAL sorts ascending and ReverseNaturalOrder.REVERSED sorts
 * descending. Reversing either comparator returns the other's single instance.
 */
package app.util.order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NaturalOrderTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun sortsBothWaysAndReversesToTheOther() {
        // Comparing Int.MIN_VALUE by subtraction would overflow; the expected orders show it still
        // sorts first ascending and last descending.
        val values = mutableListOf(3, Int.MIN_VALUE, 7)
        values.sortWith(NaturalOrder.NATURAL as Comparator<Int>)
        assertEquals(listOf(Int.MIN_VALUE, 3, 7), values)
        values.sortWith(ReverseNaturalOrder.REVERSED as Comparator<Int>)
        assertEquals(listOf(7, 3, Int.MIN_VALUE), values)
        assertSame(ReverseNaturalOrder.REVERSED, NaturalOrder.NATURAL.reversed())
        assertSame(NaturalOrder.NATURAL, ReverseNaturalOrder.REVERSED.reversed())
    }
}
