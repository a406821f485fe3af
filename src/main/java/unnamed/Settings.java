/*
 * Holds one integer mode, fixed at construction and returned unchanged.
 */
package unnamed;

public final class Settings {
    private final int mode;

    public Settings(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
