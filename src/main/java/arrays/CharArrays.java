/*
 * Returns the lone char of an array, throwing NoSuchElementException when it is empty and
 * IllegalArgumentException when it holds two or more.
 */
package arrays;

import java.util.NoSuchElementException;

public final class CharArrays {

    /**
     * The one element of the array; an error when it has none or several.
     */
    public static char single(char[] chars) {
        if (chars.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (chars.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return chars[0];
    }
}
