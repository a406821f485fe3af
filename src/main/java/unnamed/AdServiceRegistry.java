package unnamed;

import android.os.Looper;
import android.util.Log;

/** Services shared by the ad code: the looper its clients report on and the crash reporter. */
public final class AdServiceRegistry {
    private static final ThreadManager THREAD_MANAGER = new ThreadManager();
    private static final CrashReporter CRASH_REPORTER = new CrashReporter();

    public static ThreadManager getThreadManager() {
        return THREAD_MANAGER;
    }

    public static CrashReporter getCrashReporter() {
        return CRASH_REPORTER;
    }

    public static final class ThreadManager {
        public Looper getLooper() {
            return Looper.getMainLooper();
        }
    }

    public static final class CrashReporter {
        public void reportException(Throwable e, String where) {
            Log.e("Ads", where, e);
        }
    }
}
