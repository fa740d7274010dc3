/*
 * Checks indexOfChar on "Shayari" (S0 h1 a2 y3 a4 r5 i6), as String and StringBuilder, both
 * exactly and ignoring case.
 */
package app.text;

import static app.text.TextSearchKt.indexOfChar;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextSearchKtTest {

    @Test
    public void findsCharExactlyOrIgnoringCase() {
        assertEquals(-1, indexOfChar("Shayari", 's', 0, false, 0));
        assertEquals(4, indexOfChar("Shayari", 'A', 3, true, 0));
        assertEquals(4, indexOfChar(new StringBuilder("Shayari"), 'a', 3, false, 0));
        assertEquals(-1, indexOfChar(new StringBuilder("Shayari"), 'A', 0, false, 0));
    }

    @Test
    public void maskAndStartsOutsideTheText() {
        // With the last argument 2 the result is 2, the first 'a', even though the start is 5.
        assertEquals(2, indexOfChar("Shayari", 'a', 5, false, 2));
        assertEquals(-1, indexOfChar("Shayari", 'A', 0, true, 4));
        // A negative start acts as 0; a start of 7, the length, finds nothing.
        assertEquals(0, indexOfChar("Shayari", 'S', -3, true, 0));
        assertEquals(-1, indexOfChar("Shayari", 'i', 7, true, 0));
    }
}
