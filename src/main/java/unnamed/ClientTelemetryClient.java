/*
 * Configures a client for the client telemetry service: the constructor passes service id 270 and
 * two listeners to ServiceClient, and the overrides supply the descriptor, start action, features,
 * minimum version and request extras. createServiceInterface turns a binder into a
 * ClientTelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryClient
        extends ServiceClient {

    public final ConnectionCallbacks callbacks;

    public ClientTelemetryClient(
            Context context,
            Looper looper,
            ConnectionListener connectionListener,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener clientListener,
            ClientSettings clientSettings) {
        super(context, looper, 270,
                connectionListener,
                clientListener, clientSettings);
        // Stored because connectionCallbacks is not passed to super; getServiceRequestExtras reads
        // its extra arguments later.
        callbacks = connectionCallbacks;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // Read from the stored callbacks on every call, so a null connectionCallbacks fails here.
        return callbacks.getExtraArgs();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ClientTelemetryServiceProxy service;
        // A null binder gives a null interface instead of a proxy.
        if (binder == null) {
            service = null;
        } else {
            // Reuse the local interface when the binder lives in this process.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // Any other local object, or none, gets a new proxy over the binder.
            service = queryLocalInterface instanceof ClientTelemetryServiceProxy ? (ClientTelemetryServiceProxy) queryLocalInterface : new ClientTelemetryServiceProxy(binder);
        }
        return service;
    }
}
