/*
 * Writes the message to the Android log at error level under the Ads tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
