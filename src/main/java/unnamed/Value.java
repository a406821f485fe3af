/*
 * Offers one shared default instance, though new instances can still be made.
 */
package unnamed;

public final class Value {
    private static final Value DEFAULT_INSTANCE = new Value();

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
