/*
 * Writes errors with their throwable and warnings without one to Android's log, under one shared
 * tag.
 */
package unnamed;

import android.util.Log;

/** Logs the ads code's problems. */
public final class SignalLogger {
    /**
     * Tests look up captured logs by this tag.
     */
    static final String TAG = "Ads";

    public static void logException(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
