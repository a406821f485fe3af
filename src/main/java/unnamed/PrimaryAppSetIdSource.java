/*
 * Each fetchAppSetId call makes a Fetch, which is both the returned AsyncResult and both listeners
 * of its own AppSetServiceClient. If the availability check rejects the client's minimum APK
 * version, a failed result comes back without any connection. Otherwise the client connects, and
 * the first connection callback settles the fetch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.Collections;

/** Gets the app set ID from Play services' app set service. */
public final class PrimaryAppSetIdSource implements AppSetIdSource {
    // Play services' "API not connected" status.
    static final int API_NOT_CONNECTED = 17;

    private final Context context;
    private final ServiceAvailability availability;

    public PrimaryAppSetIdSource(Context context, ServiceAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    @Override
    public AsyncResult fetchAppSetId() {
        Fetch fetch = new Fetch();
        // The client is built before this check so its minimum APK version can be read; after a
        // rejection it is never connected.
        if (!availability.isAvailable(context, fetch.client.getMinApkVersion())) {
            return AsyncResults.forException(new StatusCodeException(API_NOT_CONNECTED));
        }
        fetch.client.connect(null, Collections.emptySet());
        return fetch;
    }

    // One fetch: settled by the first connection event, which also releases the connection.
    private final class Fetch extends AsyncResult implements ConnectionListener, ConnectionFailedListener {
        final AppSetServiceClient client =
                new AppSetServiceClient(context, Looper.getMainLooper(), this, this, null);

        @Override
        public void onConnected(Bundle connectionHint) {
            try {
                // Casts the client's service to AppSetServiceProxy and reads the ID over binder on
                // the thread that delivered onConnected.
                finish(((AppSetServiceProxy) client.getService()).getAppSetId(), null);
            } catch (RemoteException e) {
                finish(null, e);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            finish(null, new StatusCodeException(API_NOT_CONNECTED));
        }

        @Override
        public void onConnectionFailed(int errorCode) {
            finish(null, new StatusCodeException(API_NOT_CONNECTED));
        }

        private void finish(String id, Exception e) {
            // The disconnect runs before the completion check, so even a late second callback
            // releases the connection.
            client.disconnect();
            // A suspend or failure that arrives after success would otherwise settle twice, which
            // AsyncResult rejects with IllegalStateException.
            if (isComplete()) {
                return;
            }
            if (e == null) {
                setResult(id);
            } else {
                setException(e);
            }
        }
    }
}
