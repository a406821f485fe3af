/*
 * Callbacks added before settling wait in a list guarded by the object's lock. settle marks the
 * result complete once, copies and clears that list under the lock, then runs the copies outside
 * it on the settling thread. thenCompose chains results, and the two listener methods hand the
 * value or the exception to a caller's executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A pending result, settled once with a value, an exception or a cancel; what waits on it runs
 * when it settles.
 */
public class AsyncResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public final void setResult(Object value) {
        settle(value, null, false);
    }

    public final void setException(Exception e) {
        settle(null, e, false);
    }

    public final void cancel() {
        settle(null, null, true);
    }

    private void settle(Object value, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (this) {
            // Any second settle throws, whether it is a value after a cancel or a cancel after a
            // value.
            if (complete) {
                throw new IllegalStateException("Result is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        // Waiters run after the lock is released, so no waiter's code runs while other threads are
        // blocked on this result.
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        // Already settled: the callback runs at once on the caller's thread instead of being
        // queued.
        r.run();
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public final synchronized boolean isCanceled() {
        return canceled;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized Object getResult() {
        return result;
    }

    // Once this settles, next picks the result that the returned one settles like.
    public final AsyncResult thenCompose(Function<AsyncResult, AsyncResult> next) {
        AsyncResult composed = new AsyncResult();
        whenComplete(() -> {
            AsyncResult r;
            try {
                // next receives this settled result itself, so it can look at the value, the
                // exception or the cancel flag.
                r = next.apply(this);
            } catch (Exception e) {
                composed.setException(e);
                return;
            }
            r.whenComplete(() -> composed.settle(r.result, r.exception, r.canceled));
        });
        return composed;
    }

    public final AsyncResult addOnSuccessListener(Executor executor, Consumer<Object> listener) {
        whenComplete(() -> {
            // Canceled and failed results skip the listener; result is read only after settling,
            // so the listener gets the final value.
            if (isSuccessful()) {
                executor.execute(() -> listener.accept(result));
            }
        });
        return this;
    }

    public final AsyncResult addOnFailureListener(Executor executor, Consumer<Exception> listener) {
        whenComplete(() -> {
            // A cancel leaves exception null, so a canceled result reaches neither the success
            // listener nor the failure listener.
            if (exception != null) {
                executor.execute(() -> listener.accept(exception));
            }
        });
        return this;
    }
}
