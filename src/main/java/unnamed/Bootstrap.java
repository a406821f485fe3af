package unnamed;

import android.content.Context;

/** Keeps the application context that the signature checks start from. */
public final class Bootstrap {
    public static Context context;

    public static synchronized void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
