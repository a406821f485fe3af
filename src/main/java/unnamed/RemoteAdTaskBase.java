/*
 * connect builds an AdServiceClient from the context and looper fields, with this task as both of
 * its listeners, so those fields must be set before connect runs. resultFuture is the single
 * result that every caller shares. A failed connection completes it with RemoteAdError code 0,
 * whose message carries the failure code.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

/** A task that connects to the ad service for one result, shared by its callers. */
public abstract class RemoteAdTaskBase implements ConnectionListener, ConnectionFailedListener {
    protected final SettableFuture<Object> resultFuture = SettableFuture.create();
    protected Context context;
    protected Looper looper;
    protected ScheduledExecutorService service;
    protected boolean scheduled;
    protected boolean connected;
    protected AdServiceClient adServiceClient;

    protected final synchronized void connect() {
        adServiceClient = new AdServiceClient(context, looper, this, this);
        adServiceClient.connect(null, Collections.emptySet());
    }

    protected final synchronized void disconnect() {
        // connect must run first; until it does, adServiceClient is null.
        adServiceClient.disconnect();
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        resultFuture.setException(new RemoteAdError(0, "Connection failed: " + errorCode));
    }
}
