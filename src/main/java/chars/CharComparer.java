/*
 * Static helper comparing two chars exactly or, when asked, without regard to case.
 */
package chars;

public class CharComparer {

    /**
     * Whether two chars are equal, or, with ignoreCase, equal in upper or in lower case.
     */
    public static boolean charsEqual(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        // Both cases are checked because some chars still differ once upper-cased yet share a
        // lower-case form; 'a' and 'A' already match as 'A'.
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
