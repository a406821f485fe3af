package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureScheduler {
    // Times out on its own: the shared future is not canceled when one caller's time runs out.
    public static PendingResult withTimeout(ListenableFuture<Object> future, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return new PendingResult(Futures.withTimeout(Futures.nonCancellationPropagating(future), time, unit, scheduler));
    }
}
