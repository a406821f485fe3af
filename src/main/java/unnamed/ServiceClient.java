/*
 * Manages one service binding to the Play services package. connect optionally checks
 * availability, builds an intent from the subclass's action and extras, and binds;
 * onServiceConnected turns the binder into a service interface through the subclass. Connection,
 * suspension and failure reach the listeners by posts to a handler on the constructor's looper, so
 * they arrive on that looper's thread after the triggering call returns. The bound flag and the
 * service field together give the state: neither set is idle, bound without a service is
 * connecting, and a set service is connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

/** Base of Play services clients: binds the service and reports the connection on the looper. */
public abstract class ServiceClient implements Api.Connection, ServiceConnection {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final Handler handler;
    private ConnectionListener connectionListener;
    private ConnectionFailedListener failedListener;
    private String accountName;
    /**
     * True from a successful bindService until disconnect; it stops connect from binding twice and
     * lets onServiceConnected drop a callback that arrives after disconnect.
     */
    private boolean bound;
    private IInterface service;

    // apiId (the API's telemetry ID) and settings are not used here.
    public ServiceClient(Context context, Looper looper, int apiId, ConnectionListener connectionListener,
            ConnectionFailedListener failedListener, ClientSettings settings) {
        this.context = context;
        // Every listener call goes through this handler, even one triggered on the looper's own
        // thread.
        this.handler = new Handler(looper);
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
    }

    public abstract Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public boolean usesDynamicLookup() {
        return false;
    }

    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    /**
     * When false, as by default, connect skips the availability check and binds at once.
     */
    public boolean requiresGooglePlayServices() {
        return false;
    }

    public boolean usesClientTelemetry() {
        return false;
    }

    public IInterface getService() {
        return service;
    }

    @Override
    public synchronized void connect(IAccountAccessor accountAccessor, Set<Object> scopes) {
        if (bound) {
            return;
        }
        // A failed check posts code 1 and leaves bound false, so a later connect tries again.
        if (requiresGooglePlayServices()
                && !ServiceAvailability.getInstance().isAvailable(context, getMinApkVersion())) {
            fail(1); // service missing
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(GMS_PACKAGE)
                .putExtras(getServiceRequestExtras());
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            fail(8); // bind failed
        }
    }

    @Override
    public synchronized void disconnect() {
        // The flag and service are cleared before unbinding, so isConnected and isConnecting both
        // turn false and a second disconnect does not unbind again.
        if (bound) {
            bound = false;
            service = null;
            context.unbindService(this);
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        if (!bound) {
            return;
        }
        service = createServiceInterface(binder);
        // A null interface from the subclass unbinds first and then posts code 8, leaving the
        // client idle.
        if (service == null) {
            disconnect();
            fail(8);
        } else {
            // The lambda reads connectionListener when the post runs, so a listener set between
            // the post and its run gets the call.
            handler.post(() -> connectionListener.onConnected(null));
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // bound stays true, so isConnecting reports true after a suspension until the service
        // returns or disconnect is called.
        service = null;
        handler.post(() -> connectionListener.onConnectionSuspended(1));
    }

    private void fail(int code) {
        handler.post(() -> failedListener.onConnectionFailed(code));
    }

    @Override
    public synchronized void setClientListener(BaseClient.ClientListener clientListener) {
        failedListener = clientListener;
    }

    @Override
    public synchronized void setConnectionCallbacks(BaseClient.ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    @Override
    public synchronized boolean isConnecting() {
        return bound && service == null;
    }

    @Override
    public boolean isReady() {
        return isConnected();
    }

    @Override
    public String getEndpointPackageName() {
        return GMS_PACKAGE;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return getApiFeatures();
    }

    @Override
    public Set getScopes() {
        return Collections.emptySet();
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }
}
