/*
 * Describes the app set service to the ServiceClient base class by overriding its hooks for the
 * service descriptor, start action, feature list and flags, and turns a bound IBinder into an
 * AppSetServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AppSetServiceClient
        extends ServiceClient
{

    @Override
    public final int getMinApkVersion()
    {
        return 212800000;
    }

    public AppSetServiceClient(Context context, Looper looper, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 300, connectionListener, connectionFailedListener, clientSettings);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AppSetServiceProxy appSetServiceProxy;
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            appSetServiceProxy = null;
        } else {
            // queryLocalInterface returns an implementation living in this process under the
            // descriptor, or null when the binder is remote.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            // A local AppSetServiceProxy is reused; any other result, including null, is wrapped
            // in a new proxy.
            appSetServiceProxy = localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(binder);
        }

        return appSetServiceProxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

}
