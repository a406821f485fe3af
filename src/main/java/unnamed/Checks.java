/*
 * Throws NullPointerException with the given message when the reference is null.
 */
package unnamed;

public final class Checks {
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
