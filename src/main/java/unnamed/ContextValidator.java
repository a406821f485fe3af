/*
 * Throws NullPointerException for a null Context; any other Context passes unchecked.
 */
package unnamed;

import android.content.Context;

public final class ContextValidator {
    public static void validate(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
    }
}
