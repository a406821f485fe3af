/*
 * Shares Guava's direct executor, which runs each task on the calling thread.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public static final Executor executor = MoreExecutors.directExecutor();
}
