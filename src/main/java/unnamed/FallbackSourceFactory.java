package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Makes the source of the app's own app set ID, used where Play services gives none. */
public final class FallbackSourceFactory {
    public static AppSetIdSource create(Context context) {
        return () -> AsyncResults.forResult(appSetId(context));
    }

    // Made once at random and kept, so later calls give the same ID.
    private static synchronized String appSetId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
