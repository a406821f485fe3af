/*
 * Wraps a ListenableFuture and forwards every call to it, so get, cancel and added listeners act
 * on the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A caller's view of a task's result. */
public final class PendingResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public PendingResult(ListenableFuture<Object> future) {
        super(future);
    }
}
