/*
 * Keeps one stateless shared instance, which getDefault always returns.
 */
package unnamed;

public final class Handler2 {
    private static final Handler2 DEFAULT = new Handler2();

    public static Handler2 getDefault() {
        return DEFAULT;
    }
}
