/*
 * Fails fast with a NullPointerException naming the null parameter, and does nothing for any
 * non-null value.
 */
package checks;

public final class Preconditions {

    /**
     * Throws, naming the parameter, when value is null.
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
