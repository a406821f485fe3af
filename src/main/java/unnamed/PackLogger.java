/*
 * Writes error messages to the Android log at error level under the tag given at construction.
 */
package unnamed;

import android.util.Log;

public final class PackLogger {
    private final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
