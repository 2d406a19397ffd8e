/*
 * Walks TextScanner through a short HTML-like string and checks that each read, peek and consume
 * returns the expected text and moves the position. A second test uses input longer than the
 * scanner's window to check that reading continues after the window moves.
 */
package app.scanner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TextScannerTest {

    @Test
    fun scansTagsAndText() {
        // After '<', "a" is read and advance skips the space. readUntilChar stops before '=', and
        // "=x" is consumed once. A second consume fails because the scanner now stands at '>'.
        val scanner = TextScanner("<a href=x>Hi</A> <a")
        assertEquals('<', scanner.readChar())
        val name = scanner.readLetters()
        assertEquals("a", name)
        scanner.advance()
        assertEquals("href", scanner.readUntilChar('='))
        assertTrue(scanner.consumeExact("=x"))
        assertFalse(scanner.consumeExact("=x"))
        assertTrue(scanner.peekIs('>'))
        scanner.advance()
        // indexOfString counts from the current position: after '>' the text is "Hi</A>", so "</"
        // is at 2.
        assertEquals(2, scanner.indexOfString("</"))
        assertEquals("Hi", scanner.readUntilAnyOf('<', '&'))
        // The closing tag "</A>" matches "</a>" regardless of case.
        assertTrue(scanner.consumeIgnoreCase("</a>"))
        assertEquals(" ", scanner.readUntilAnyChar('<', '>'))
        scanner.advance()
        // assertSame requires the second "a" to come back as the same String instance as the
        // first.
        assertSame(name, scanner.readLetters())
        assertTrue(scanner.isAtEnd())
        assertEquals('\uffff', scanner.readChar())
    }

    @Test
    fun refillsTheWindowAcrossLongInput() {
        val scanner = TextScanner("x".repeat(5000) + "<end>")
        val text = StringBuilder()
        // readUntilChar may return the 5000 characters in more than one piece, so the loop appends
        // until '<' is next.
        while (!scanner.peekIs('<')) text.append(scanner.readUntilChar('<'))
        assertEquals(5000, text.length)
        // After the run of 5000 characters, the test expects totalOffset to be 4096.
        assertEquals(4096, scanner.totalOffset)
        scanner.advance()
        assertEquals("end", scanner.readUntilChar('>'))
    }
}
