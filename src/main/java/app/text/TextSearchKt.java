/*
 * Finds the first index at or after a start position where a CharSequence holds a given char, and
 * returns -1 when none does. indexOfChar first applies the mask. It then either hands an exact
 * String search to String.indexOf or walks the sequence itself, comparing each char with
 * CharComparer.charsEqual so that the ignoreCase flag is honored. lastCharIndex supplies the upper
 * bound of that walk and checks the sequence through Preconditions.
 */
package app.text;

import arrays.CharArrays;

import chars.CharComparer;

import checks.Preconditions;

public class TextSearchKt extends TextBase {
    // Bit 2 of the mask resets the start index, bit 4 turns off case-insensitive matching.
    public static int indexOfChar(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int mask) {
        boolean found;
        // A mask of 6 applies both changes: the search starts at 0 and matches exactly, whatever
        // the arguments said.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        // String.indexOf only matches exactly and only takes a String, so a case-insensitive search,
        // or one in any other CharSequence, compares each char through CharComparer instead.
        if (ignoreCase || !(charSequence instanceof String)) {
            // The target is wrapped as a one-element array, so the inner loop below runs at most
            // once per position.
            char[] chars = new char[]{c};
            if (ignoreCase || !(charSequence instanceof String)) {
                // For an empty sequence this is -1, so the loop is skipped and -1 is returned.
                int lastIndex = lastCharIndex(charSequence);
                // A negative start is treated as 0, as String.indexOf does; a start past the end
                // skips the loop and yields -1.
                if (startIndex < 0) {
                    startIndex = 0;
                }
                if (startIndex <= lastIndex) {
                    while (true) {
                        char charAt = charSequence.charAt(startIndex);
                        int length = chars.length;
                        int charIndex = 0;
                        while (true) {
                            if (charIndex < length) {
                                if (CharComparer.charsEqual(chars[charIndex], charAt, ignoreCase)) {
                                    found = true;
                                    break;
                                }
                                charIndex++;
                            } else {
                                found = false;
                                break;
                            }
                        }
                        if (found) {
                            return startIndex;
                        }
                        // Example: searching a StringBuilder "abca" for 'a' from 1 checks indexes
                        // 1, 2 and 3 and returns 3; with no match the walk stops after the last
                        // index.
                        if (startIndex == lastIndex) {
                            break;
                        }
                        startIndex++;
                    }
                }
                startIndex = -1;
            } else {
                char c2 = CharArrays.single(chars);
                startIndex = ((String) charSequence).indexOf(c2, startIndex);
            }
            return startIndex;
        }
        // Only an exact search in a String reaches here.
        return ((String) charSequence).indexOf(c, startIndex);
    }

    public static final int lastCharIndex(CharSequence charSequence) {
        Preconditions.checkParameterNotNull(charSequence, "$this$lastIndex");
        return charSequence.length() - 1;
    }
}
